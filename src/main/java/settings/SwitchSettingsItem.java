/*
 * Wraps a SwitchSettingsState as a settings row with a caller-chosen layout.
 */
package settings;

import eo.Intrinsics;

public final class SwitchSettingsItem extends SettingsItem {
	public SwitchSettingsItem(SwitchSettingsState switchSettingsState, int layoutRes) {
		super(switchSettingsState, layoutRes);
		Intrinsics.g((Object) switchSettingsState, "data");
	}
}
