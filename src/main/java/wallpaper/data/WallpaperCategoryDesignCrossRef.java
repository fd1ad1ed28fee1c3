/*
 * Immutable link between one category id and one design id, equal to another link only when both
 * ids match.
 */
package wallpaper.data;

import eo.p_2;

public final class WallpaperCategoryDesignCrossRef {
	public final String categoryId;
	public final String designId;
	
	public WallpaperCategoryDesignCrossRef(final String categoryId, final String designId) {
		p_2.g(categoryId, "categoryId");
		p_2.g(designId, "designId");
		this.categoryId = categoryId;
		this.designId = designId;
	}
	
	@Override
	public String toString() {
		return "WallpaperCategoryDesignCrossRef(categoryId=" + this.categoryId + ", designId=" + this.designId + ')';
	}
	
	@Override
	public int hashCode() {
		String value = this.categoryId;
		int designHash = 0;
		// The category hash is multiplied by 31 before the design hash is added, so the pair (a,
		// b) usually hashes differently from (b, a); a null id counts as 0 here.
		final int result = ((value != null) ? value.hashCode() : 0) * 31;
		value = this.designId;
		if (value != null) {
			designHash = value.hashCode();
		}
		
		return result + designHash;
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof WallpaperCategoryDesignCrossRef) {
				final WallpaperCategoryDesignCrossRef that = (WallpaperCategoryDesignCrossRef) other;
				if (p_2.b(this.categoryId, that.categoryId) && p_2.b(this.designId, that.designId)) {
					return true;
				}
			}
			
			return false;
		} else {
			return true;
		}
	}
}
