package app.playlist;

/**
 * Storage behind the playlist; the graph hands its provider (playlistStoreProvider) to the
 * playlist manager's factory.
 */
public interface PlaylistStore {
}
