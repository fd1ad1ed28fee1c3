/*
 * Immutable description of a single wallpaper design, shaped like the category entity but carrying
 * a CategoryOrder value in place of an int display order. Fields are stored as given without
 * checks, so any may be null, and equals and hashCode cover all ten.
 */
package wallpaper.data;

import eo.p_2;

import app.wallpaper.design.CategoryOrder;

public final class WallpaperDesignEntity {
	public final String designId;
	public final String label;
	public final String previewRemixId;
	/**
	 * Compared with equals and hashed through its own hashCode, so those two must agree on its
	 * type for design equality to hold.
	 */
	public final CategoryOrder categoryOrder;
	public final String sourceLink;
	public final String sourceLinkDescription;
	public final String buyLink;
	public final String buyLinkDescription;
	public final String author;
	public final String authorLink;
	
	public WallpaperDesignEntity(
			final String designId,
			final String label,
			final String previewRemixId,
			final CategoryOrder categoryOrder,
			final String sourceLink,
			final String sourceLinkDescription,
			final String buyLink,
			final String buyLinkDescription,
			final String author,
			final String authorLink) {
		this.designId = designId;
		this.label = label;
		this.previewRemixId = previewRemixId;
		this.categoryOrder = categoryOrder;
		this.sourceLink = sourceLink;
		this.sourceLinkDescription = sourceLinkDescription;
		this.buyLink = buyLink;
		this.buyLinkDescription = buyLinkDescription;
		this.author = author;
		this.authorLink = authorLink;
	}
	
	@Override
	public String toString() {
		return "WallpaperDesignEntity(designId=" + this.designId + ", label=" + this.label + ", previewRemixId=" + this.previewRemixId + ", categoryOrder=" + this.categoryOrder + ", sourceLink=" + this.sourceLink + ", sourceLinkDescription=" + this.sourceLinkDescription + ", buyLink=" + this.buyLink + ", buyLinkDescription=" + this.buyLinkDescription + ", author=" + this.author + ", authorLink=" + this.authorLink + ')';
	}
	
	@Override
	public int hashCode() {
		// Same fold as the category entity: each field's hash, 0 for null, is added and the sum
		// multiplied by 31, except after the last field; with only authorLink set to "a" the
		// result is just 97, while a designId alone with hash h yields h * 31^9, wrapping on int
		// overflow.
		int result = ((this.designId != null) ? this.designId.hashCode() : 0) * 31;
		result = (result + ((this.label != null) ? this.label.hashCode() : 0)) * 31;
		result = (result + ((this.previewRemixId != null) ? this.previewRemixId.hashCode() : 0)) * 31;
		result = (result + ((this.categoryOrder != null) ? this.categoryOrder.hashCode() : 0)) * 31;
		result = (result + ((this.sourceLink != null) ? this.sourceLink.hashCode() : 0)) * 31;
		result = (result + ((this.sourceLinkDescription != null) ? this.sourceLinkDescription.hashCode() : 0)) * 31;
		result = (result + ((this.buyLink != null) ? this.buyLink.hashCode() : 0)) * 31;
		result = (result + ((this.buyLinkDescription != null) ? this.buyLinkDescription.hashCode() : 0)) * 31;
		result = (result + ((this.author != null) ? this.author.hashCode() : 0)) * 31;
		
		return result + ((this.authorLink != null) ? this.authorLink.hashCode() : 0);
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof WallpaperDesignEntity) {
				final WallpaperDesignEntity that = (WallpaperDesignEntity) other;
				// Every field must match, so designs sharing a designId but differing in any link,
				// label or order count as different, which also affects equality of the list held
				// by WallpaperCategoryWithDesignsEntity.
				if (p_2.b(this.designId, that.designId) && p_2.b(this.label, that.label) && p_2.b(this.previewRemixId, that.previewRemixId) && p_2.b(this.categoryOrder, that.categoryOrder) && p_2.b(this.sourceLink, that.sourceLink) && p_2.b(this.sourceLinkDescription, that.sourceLinkDescription) && p_2.b(this.buyLink, that.buyLink) && p_2.b(this.buyLinkDescription, that.buyLinkDescription) && p_2.b(this.author, that.author) && p_2.b(this.authorLink, that.authorLink)) {
					return true;
				}
			}
			
			return false;
		} else {
			return true;
		}
	}
}
