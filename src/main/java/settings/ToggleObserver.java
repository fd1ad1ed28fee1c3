/*
 * Writes each new checked value back into the preference and calls the row's onClick only when
 * that value differs from what the preference held before. Example: the preference holds true and
 * checked emits false, so the preference becomes false and onClick(false) runs; a second false
 * finds the values equal and skips onClick.
 */
package settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import eo.Intrinsics;

import app.prefs2.MutablePreference;

public final class ToggleObserver<T> implements Observer<T> {
	public final SettingsInitializer settingsInitializer;

	public ToggleObserver(SettingsInitializer settingsInitializer) {
		this.settingsInitializer = settingsInitializer;
	}

	@Override
	public void onChanged(T value) {
		Boolean checked = (Boolean) value;
		// Read before setDefault so that the comparison uses the old preference value.
		boolean previous = (Boolean) settingsInitializer.stateHolder.value();
		MutablePreference stateHolder = settingsInitializer.stateHolder;
		Intrinsics.f(checked, "it");
		stateHolder.setDefault(checked);
		if (!Intrinsics.areEqual(checked, previous)) {
			Function1 onClick = settingsInitializer.onClick;
			if (onClick != null) {
				onClick.invoke(checked);
			}
		}
	}
}
