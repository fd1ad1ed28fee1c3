package usecases;

import app.wallpapers.repository.RemixStore;

/**
 * Use case over the remix store (bound by obnovel.WallpaperModuleFactory case 25; nothing calls
 * more than its constructor).
 */
public final class LoadRemixes {
    public final RemixStore remixStore;

    public LoadRemixes(RemixStore remixStore) {
        this.remixStore = remixStore;
    }
}
