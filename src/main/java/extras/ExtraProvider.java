package extras;

/** The extras binding of app.di.AppSwitchingProvider case 11. */
public interface ExtraProvider {
}
