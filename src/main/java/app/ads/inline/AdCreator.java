package app.ads.inline;

/**
 * Creates the handles of inline ads.
 */
public interface AdCreator {
}
