/*
 * Wraps an ImageSettingsState as a settings row rendered with the image item layout.
 */
package settings;

import eo.Intrinsics;

public final class ImageSettingsItem extends SettingsItem {

	public ImageSettingsItem(ImageSettingsState imageSettingsState) {
		super(imageSettingsState, art.cryptowalls.playstore.R.layout.view_settings_item_image);
		Intrinsics.g((Object) imageSettingsState, "data");
	}
}
