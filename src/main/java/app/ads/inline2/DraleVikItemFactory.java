package app.ads.inline2;

/**
 * Makes the feed items of inline ads.
 */
public interface DraleVikItemFactory {
}
