/*
 * Groups one category with its designs; equality and hash depend on the category's full field set
 * and on the list contents.
 */
package wallpaper.data;

import eo.p_2;

import java.util.List;

public final class WallpaperCategoryWithDesignsEntity {
	public final WallpaperCategoryEntity category;
	public final List<WallpaperDesignEntity> designs;
	
	public WallpaperCategoryWithDesignsEntity(final WallpaperCategoryEntity category, final List<WallpaperDesignEntity> designs) {
		p_2.g(category, "category");
		this.category = category;
		// The list is stored by reference, not copied, and a null list is allowed here; hashCode
		// treats it as 0.
		this.designs = designs;
	}
	
	@Override
	public String toString() {
		return "WallpaperCategoryWithDesignsEntity(category=" + this.category + ", designs=" + this.designs + ')';
	}
	
	@Override
	public int hashCode() {
		// The list's hash is built from its elements' hashCode, so changing any field of any
		// design changes this hash.
		return this.category.hashCode() * 31 + ((this.designs != null) ? this.designs.hashCode() : 0);
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof WallpaperCategoryWithDesignsEntity) {
				final WallpaperCategoryWithDesignsEntity that = (WallpaperCategoryWithDesignsEntity) other;
				if (p_2.b(this.category, that.category) && p_2.b(this.designs, that.designs)) {
					return true;
				}
			}
			
			return false;
		} else {
			return true;
		}
	}
}
