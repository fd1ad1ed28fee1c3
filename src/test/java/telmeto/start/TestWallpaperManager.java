package telmeto.start;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Test shadow for WallpaperManager: Robolectric's own one names a class this android-all jar
 * lacks, so the class can't be loaded under it. No live wallpaper is set on this device unless a
 * test sets {@link #liveWallpaper} (as the system's picker would).
 */
@Implements(WallpaperManager.class)
public class TestWallpaperManager {
    public static WallpaperInfo liveWallpaper;

    @Resetter
    public static void reset() {
        liveWallpaper = null;
    }

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return liveWallpaper;
    }

    @Implementation
    protected int getWallpaperId(int which) {
        return -1;
    }

    @Implementation
    protected ParcelFileDescriptor getWallpaperFile(int which) {
        return null;
    }
}
