package app.ads.inline;

/**
 * Keeps inline ad handles, keyed by ad, for the activities that show them.
 */
public interface DraleVikHandleProvider extends AdCreator {
}
