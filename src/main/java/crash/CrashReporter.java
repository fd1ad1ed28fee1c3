package crash;

/** The crash reporting service the graph binds (app.di.CoreSwitchingProvider's last case). */
public interface CrashReporter {
}
