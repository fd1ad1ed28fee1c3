/*
 * Holds one app-wide observable WallpaperSize in the static Instance.
 */
package app.render;

import androidx.lifecycle.MutableLiveData;

public final class WallpaperSizeLiveData extends MutableLiveData<WallpaperSize> {
    public static final WallpaperSizeLiveData Instance = new WallpaperSizeLiveData();
}
