package drawable;

import app.wallpaper.design.WallpaperId;

/**
 * Told when a wallpaper preview image fails to load; bound into the feed and preview layouts as
 * their image load listener.
 */
public interface DrawableSource {
    void onImageLoadFailed(WallpaperId.WallpaperRemixId wallpaperRemixId);
}
