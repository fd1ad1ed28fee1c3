/*
 * A DesignFilter that accepts every design, including null.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;

public final class AcceptAllFilter implements DesignFilter {

    public boolean accept(WallpaperDesign design) {
        return true;
    }
}
