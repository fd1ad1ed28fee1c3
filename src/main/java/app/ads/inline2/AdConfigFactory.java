package app.ads.inline2;

/**
 * Supplies the configs of inline ads.
 */
public interface AdConfigFactory {
}
