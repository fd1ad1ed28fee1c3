/*
 * Copies each observed value into the slider state's progressData, casting it to Float; a value of
 * any other type throws ClassCastException.
 */
package settings;

import androidx.lifecycle.Observer;

import app.prefs.live.ViewAnimations;

public final class SliderProgressObserver<T> implements Observer<T> {
	public final SliderSettingsState sliderSettingsState;

	public SliderProgressObserver(SliderSettingsState sliderSettingsState) {
		this.sliderSettingsState = sliderSettingsState;
	}

	@Override
	public void onChanged(T value) {
		ViewAnimations.setValueIfNew(sliderSettingsState.progressData, (Float) value);
	}
}
