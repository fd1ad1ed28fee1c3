/*
 * Exposes an item's wallpaper id, title and remix through three getters.
 */
package app.wallpaper.design;

public interface WallpaperDesignItem {
    WallpaperId getWallpaperId();

    String getTitle();

    WallpaperRemix getRemix();
}
