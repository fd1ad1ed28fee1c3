package settings;

import eo.Intrinsics;

/**
 * Settings row for a SliderSettingsState with a layout chosen by the caller.
 */
public final class SliderSettingsItem extends SettingsItem {
	public SliderSettingsItem(SliderSettingsState sliderSettingsState, int layoutRes) {
		Intrinsics.g((Object) sliderSettingsState, "data");
		super(sliderSettingsState, layoutRes);
	}
}
