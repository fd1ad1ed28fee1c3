/*
 * Builds a PlaylistResolverImpl over the given items: mode 0, random picks, when shuffle is true,
 * and mode 1, in-order walking, otherwise.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;

import java.util.List;
import java.util.Map;

public final class DefaultResolverFactory implements ResolverFactory {

    public PlaylistResolver createResolver(Map<WallpaperDesign, ? extends List<? extends WallpaperRemix>> items, boolean shuffle) {
        if (shuffle) {
            return new PlaylistResolverImpl(items, 0);
        }

        return new PlaylistResolverImpl(items, 1);
    }
}
