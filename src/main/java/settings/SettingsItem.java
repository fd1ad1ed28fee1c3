/*
 * Pairs a SettingsState with the layout resource that renders it; bind and unbind are empty hooks
 * that subclasses may override.
 */
package settings;

import androidx.databinding.ViewDataBinding;

import eo.Intrinsics;

import java.util.UUID;

public class SettingsItem {
	public final SettingsState data;
	public final int layoutId;

	public SettingsItem(SettingsState settingsState, int layoutRes) {
		Intrinsics.g((Object) settingsState, "data");
		data = settingsState;
		layoutId = layoutRes;
		Intrinsics.f(UUID.randomUUID().toString(), "UUID.randomUUID().toString()");
	}

	public void bind(ViewDataBinding viewDataBinding) {
	}

	public void unbind() {
	}
}
