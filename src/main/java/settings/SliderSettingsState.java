package settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import formatting.ValueFormatter;

import eo.Intrinsics;

import app.prefs.live.ViewAnimations;

public final class SliderSettingsState extends SettingsState {
	public final MediatorLiveData<Float> progressData;
	public int maxProgress;
	public Float currentValue;
	public int unit;
	public float progressStep;
	public Float defaultValue;
	public ValueFormatter formatter;
	public LiveData<String> progressLabel;

	public SliderSettingsState() {
		// By default progress runs up to 100 in steps of 1.0.
		maxProgress = 100;
		progressStep = 1.0f;
		progressData = new MediatorLiveData<>();
	}

	public final void bindProgress(LiveData<Integer> progress) {
		Intrinsics.g((Object) progress, "progress");
		progressData.addSource(progress, new Observer<Integer>() {
			@Override
			public void onChanged(Integer value) {
				// Integer progress is widened to float, so 42 becomes 42.0f. A null value throws
				// on unboxing.
				ViewAnimations.setValueIfNew(progressData, Float.valueOf((float) value.intValue()));
			}
		});
	}
}
