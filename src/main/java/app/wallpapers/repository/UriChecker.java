package app.wallpapers.repository;

/**
 * Tells whether the app can read the content at a URI.
 */
public interface UriChecker {
	boolean canAccess(String uri);
}
