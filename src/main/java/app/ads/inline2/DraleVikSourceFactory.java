package app.ads.inline2;

/**
 * The config factory backed by the app's own promo source.
 */
public interface DraleVikSourceFactory extends DraleVikConfigFactory {
}
