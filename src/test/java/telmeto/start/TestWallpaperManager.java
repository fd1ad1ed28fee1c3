package telmeto.start;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test shadow for WallpaperManager: Robolectric's own one names a class this android-all jar
 * lacks, so the class can't be loaded under it. No wallpaper is set on this device.
 */
@Implements(WallpaperManager.class)
public class TestWallpaperManager {
    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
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
