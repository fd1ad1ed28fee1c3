/*
 * Wraps a SliderSettingsState as a settings row with a caller-chosen layout.
 */
package settings;

import eo.Intrinsics;

public final class SliderSettingsItem extends SettingsItem {
	public SliderSettingsItem(SliderSettingsState sliderSettingsState, int layoutRes) {
		super(sliderSettingsState, layoutRes);
		Intrinsics.g((Object) sliderSettingsState, "data");
	}
}
