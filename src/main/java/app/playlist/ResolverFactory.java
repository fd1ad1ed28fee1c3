package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;

import java.util.List;
import java.util.Map;

public interface ResolverFactory {

    /**
     * Builds a resolver over the given obnovel grouped by design.
     */
    PlaylistResolver createResolver(Map<WallpaperDesign, ? extends List<? extends WallpaperRemix>> items, boolean b);
}
