/*
 * Immutable description of a wallpaper category: its id, label, preview remix id, sort position
 * and the source, purchase and author links with their descriptions. The constructor stores each
 * argument as given, so any string field may be null, and equals and hashCode both cover all ten
 * fields.
 */
package wallpaper.data;

import eo.p_2;

public final class WallpaperCategoryEntity {
	public final String categoryId;
	public final String label;
	public final String previewRemixId;
	
	/**
	 * Plain int, so unlike the string fields it cannot be null and enters the hash as its own
	 * value.
	 */
	public final int displayOrder;
	
	public final String sourceLink;
	
	public final String sourceLinkDescription;
	
	public final String buyLink;
	
	public final String buyLinkDescription;
	
	public final String author;
	
	public final String authorLink;
	
	public WallpaperCategoryEntity(
			final String categoryId,
			final String label,
			final String previewRemixId,
			final int displayOrder,
			final String sourceLink,
			final String sourceLinkDescription,
			final String buyLink,
			final String buyLinkDescription,
			final String author,
			final String authorLink
	) {
		// No argument is checked here, unlike BucketEntity, so nulls pass straight into the
		// fields.
		this.categoryId = categoryId;
		this.label = label;
		this.previewRemixId = previewRemixId;
		this.displayOrder = displayOrder;
		this.sourceLink = sourceLink;
		this.sourceLinkDescription = sourceLinkDescription;
		this.buyLink = buyLink;
		this.buyLinkDescription = buyLinkDescription;
		this.author = author;
		this.authorLink = authorLink;
	}
	
	@Override
	public String toString() {
		return "WallpaperCategoryEntity(categoryId=" + this.categoryId + ", label=" + this.label + ", previewRemixId=" + this.previewRemixId + ", displayOrder=" + this.displayOrder + ", sourceLink=" + this.sourceLink + ", sourceLinkDescription=" + this.sourceLinkDescription + ", buyLink=" + this.buyLink + ", buyLinkDescription=" + this.buyLinkDescription + ", author=" + this.author + ", authorLink=" + this.authorLink + ')';
	}
	
	@Override
	public int hashCode() {
		// Folds the fields in declaration order, multiplying by 31 after each and counting null
		// strings as 0; with every string null and displayOrder 1 the result is 31^6 = 887503681,
		// since six more multiplications follow the int, and larger values wrap on int overflow.
		int result = ((this.categoryId != null) ? this.categoryId.hashCode() : 0) * 31;
		result = (result + ((this.label != null) ? this.label.hashCode() : 0)) * 31;
		result = ((result + ((this.previewRemixId != null) ? this.previewRemixId.hashCode() : 0)) * 31 + this.displayOrder) * 31;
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
			if (other instanceof WallpaperCategoryEntity) {
				final WallpaperCategoryEntity that = (WallpaperCategoryEntity) other;
				// Two categories with the same id but, for example, a different label or
				// displayOrder are not equal, because every field is compared.
				if (p_2.b(this.categoryId, that.categoryId) &&
						p_2.b(this.label, that.label) &&
						p_2.b(this.previewRemixId, that.previewRemixId) &&
						this.displayOrder == that.displayOrder &&
						p_2.b(this.sourceLink, that.sourceLink) &&
						p_2.b(this.sourceLinkDescription, that.sourceLinkDescription) &&
						p_2.b(this.buyLink, that.buyLink) &&
						p_2.b(this.buyLinkDescription, that.buyLinkDescription) &&
						p_2.b(this.author, that.author) &&
						p_2.b(this.authorLink, that.authorLink)) {
					return true;
				}
			}
			
			return false;
		} else {
			return true;
		}
	}
}
