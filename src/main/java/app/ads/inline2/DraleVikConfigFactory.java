package app.ads.inline2;

/**
 * The config factory the app component wraps into its list of ad config factories.
 */
public interface DraleVikConfigFactory extends AdConfigFactory {
}
