/*
 * Exposes a remix outcome and a next-design outcome as result objects.
 */
package app.playlist;

public interface PlaylistManager {
    public RemixResult getRemixResult();

    public NextDesignResult getNextDesignResult();
}
