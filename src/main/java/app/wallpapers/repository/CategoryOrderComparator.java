/*
 * Compares two WallpaperCategory objects by their displayOrder fields through wi.a_2.e.
 * WallpaperRepositoryDefault.getCategory uses it.
 */
package app.wallpapers.repository;

import java.util.Comparator;

import app.wallpaper.design.WallpaperCategory;

public final class CategoryOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return wi.a_2
                .e(((WallpaperCategory) t).displayOrder, ((WallpaperCategory) t2).displayOrder);
    }
}
