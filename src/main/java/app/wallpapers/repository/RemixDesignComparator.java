/*
 * Comparator over WallpaperRemix values, computed from the two remixes' display orders;
 * getObnovelForDesign passes it along with a design's remixes.
 */
package app.wallpapers.repository;

import app.wallpaper.design.WallpaperRemix;

import java.util.Comparator;

public final class RemixDesignComparator<T> implements Comparator {

	@Override
	public final int compare(Object a, Object b) {
		return wi.a_2
				.e(((WallpaperRemix) a).getDisplayOrder(), ((WallpaperRemix) b).getDisplayOrder());
	}
}
