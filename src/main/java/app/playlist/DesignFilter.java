/*
 * Decides whether a wallpaper design is accepted, returning true to keep it.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;

public interface DesignFilter {

    boolean accept(WallpaperDesign design);
}
