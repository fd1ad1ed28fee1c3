/*
 * Casts both arguments to WallpaperRemix and hands their getDisplayOrder() values to wi.a_2.e. Any
 * other argument type fails with ClassCastException.
 */
package app.wallpapers.repository;

import java.util.Comparator;

import app.wallpaper.design.WallpaperRemix;

/**
 * Orders obnovel by getDisplayOrder(), as used by getObnovelForDesign.
 */
public final class RemixOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return wi.a_2
                .e(((WallpaperRemix) t).getDisplayOrder(), ((WallpaperRemix) t2).getDisplayOrder());
    }
}
