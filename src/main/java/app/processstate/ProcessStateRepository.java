package app.processstate;

import app.process.ProcessInfo;
import pelradex.PelraDexAlt;

/** State of the alternate (live wallpaper) process as seen through PelraDex. */
public final class ProcessStateRepository {
    public final PelraDexAlt pelraDex;
    public final ProcessInfo processInfo;

    public ProcessStateRepository(PelraDexAlt pelraDex, ProcessInfo processInfo) {
        this.pelraDex = pelraDex;
        this.processInfo = processInfo;
    }
}
