package app.processstate;

import app.process.ProcessInfo;
import app.work.RemoteTaskName;
import app.wallpaper.design.WallpaperId;
import kotlin.coroutines.Continuation;
import pelradex.PelraDexAlt;
import ub.CurrentWallpaperRepository;

/**
 * State of the alternate (live wallpaper) process as seen through PelraDex. It is that process's
 * current-wallpaper repository: the cloud store (Firestore) is only set up in the default process,
 * which keeps the cloud copy of the current wallpaper, so a change made here is posted to that
 * process (UpdateFirestoreWallpaper) and nothing is fetched.
 */
public final class ProcessStateRepository implements CurrentWallpaperRepository {
    public final PelraDexAlt pelraDex;
    public final ProcessInfo processInfo;

    public ProcessStateRepository(PelraDexAlt pelraDex, ProcessInfo processInfo) {
        this.pelraDex = pelraDex;
        this.processInfo = processInfo;
    }

    @Override
    public Object setCurrentWallpaper(WallpaperId.WallpaperRemixId wallpaperRemixId, Continuation<? super kotlin.Unit> continuation) {
        pelraDex.getProcessBus().post(RemoteTaskName.UpdateFirestoreWallpaper, wallpaperRemixId.getIdString());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object fetchCurrentWallpaper(Continuation<? super WallpaperId.WallpaperRemixId> continuation) {
        return null;
    }
}
