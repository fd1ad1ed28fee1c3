/*
 * Comparator that orders designs by the position each design's orderMap gives for the one category
 * id fixed at construction.
 */
package app.wallpapers;

import kotlin.comparisons.ComparisonsKt;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;

import java.util.Comparator;

public final class CategoryDesignOrder<T> implements Comparator {
    public final WallpaperId.WallpaperCategoryId categoryId;

    @Override
    public final int compare(Object t1, Object t2) {
        // compareValues puts a design with no entry for this category before any design that has
        // one, and two missing entries compare equal; a non-WallpaperDesign argument fails the
        // cast.
        return ComparisonsKt.compareValues((Integer) ((WallpaperDesign) t1).categoryOrder.orderMap.get(this.categoryId.idString), (Integer) ((WallpaperDesign) t2).categoryOrder.orderMap.get(this.categoryId.idString));
    }

    public CategoryDesignOrder(WallpaperId.WallpaperCategoryId wallpaperCategoryId) {
        this.categoryId = wallpaperCategoryId;
    }
}
