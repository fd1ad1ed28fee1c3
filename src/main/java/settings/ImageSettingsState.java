/*
 * Settings state for an image row, holding an optional URL and an optional drawable resource.
 */
package settings;

import android.webkit.URLUtil;

public final class ImageSettingsState extends SettingsState {
	public String imageUrl;
	public Integer imageRes;
	public boolean visible;

	public ImageSettingsState() {
		visible = true;
	}

	public final void setImageRes(Integer imageRes) {
		// Zero is refused because it is never a valid resource id; null passes through and clears
		// the value.
		if (imageRes != null && imageRes == 0) {
			throw new IllegalArgumentException("Invalid image resource");
		}
		this.imageRes = imageRes;
	}

	public final void setImageUrl(String imageUrl) {
		// Null is accepted to clear the URL; any non-null string must pass URLUtil.isValidUrl.
		if (imageUrl != null && !URLUtil.isValidUrl(imageUrl)) {
			throw new IllegalArgumentException("Invalid image url");
		}
		this.imageUrl = imageUrl;
	}
}
