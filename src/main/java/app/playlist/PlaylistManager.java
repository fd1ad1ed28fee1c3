package app.playlist;

/**
 * Source of the remix and next-design results.
 */
public interface PlaylistManager {
    public RemixResult remixResult();

    public NextDesignResult nextDesignResult();
}
