package wallpapersetter;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.prefs4.SettingsFlows;
import app.wallpaper.WallpaperController;

/**
 * The system wallpaper as the app sees it. observeEnabled() tells whether this app's live
 * wallpaper is the current one; reset() checks that again (the app calls it on resume and pause,
 * when the user may have changed the wallpaper elsewhere).
 */
public final class WallpaperSetter implements WallpaperController {
    public final Context context;
    public final WallpaperManager wallpaperManager;
    public final SettingsFlows appState;
    public final MutableLiveData<Boolean> enabled;

    public WallpaperSetter(Context context, WallpaperManager wallpaperManager, SettingsFlows appState) {
        this.context = context;
        this.wallpaperManager = wallpaperManager;
        this.appState = appState;
        this.enabled = new MutableLiveData<>(isAppWallpaper());
    }

    private boolean isAppWallpaper() {
        WallpaperInfo info = getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    @Override
    public WallpaperInfo getWallpaperInfo() {
        return wallpaperManager.getWallpaperInfo();
    }

    @Override
    public Integer getWallpaperId(int which) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        return wallpaperManager.getWallpaperId(which);
    }

    @Override
    public ParcelFileDescriptor openWallpaperFile(int which) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        return wallpaperManager.getWallpaperFile(which);
    }

    @Override
    public void reset() {
        boolean current = isAppWallpaper();
        if (!Boolean.valueOf(current).equals(enabled.getValue())) {
            enabled.postValue(current);
        }
    }

    @Override
    public LiveData<Boolean> observeEnabled() {
        return enabled;
    }
}
