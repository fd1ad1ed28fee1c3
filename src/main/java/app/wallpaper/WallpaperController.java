/*
 * Declares wallpaper access: the current WallpaperInfo, an id and an opened file for a given which
 * value, a reset, and an observable enabled flag.
 */
package app.wallpaper;

import android.app.WallpaperInfo;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;

public interface WallpaperController {
   WallpaperInfo getWallpaperInfo();

   Integer getWallpaperId(int which);

   ParcelFileDescriptor openWallpaperFile(int which);

   void reset();

   LiveData<Boolean> observeEnabled();
}
