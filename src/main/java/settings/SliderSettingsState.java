/*
 * Settings state for a slider row. Progress is kept as a Float LiveData, the range defaults to 0
 * to 100 with a step of 1.0, and the state also carries an action label, hint, subtitle, default
 * value and an optional action callback.
 */
package settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import fh.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import eo.Intrinsics;

import app.prefs.live.ViewAnimations;

public final class SliderSettingsState extends SettingsState {
	public final MediatorLiveData<Float> progressData;
	public int minProgress;
	public int maxProgress;
	public final MediatorLiveData<String> actionLabelData = new MediatorLiveData<>();
	public final MediatorLiveData<CharSequence> hintData = new MediatorLiveData<>();
	public final MediatorLiveData<String> subtitleData = new MediatorLiveData<>();
	public Function0<Unit> onActionClick;
	public Float currentValue;
	public int unit;
	public float progressStep;
	public Float defaultValue;
	public d_2 formatter;
	public LiveData<String> progressLabel;

	public SliderSettingsState() {
		maxProgress = 100;
		progressStep = 1.0f;
		progressData = new MediatorLiveData<>();
	}

	public final void bindProgress(LiveData<Integer> progress) {
		Intrinsics.g((Object) progress, "progress");
		progressData.addSource(progress, new Observer<Integer>() {
			@Override
			public void onChanged(Integer value) {
				// Widens integer progress to Float, so 42 is stored as 42.0f; a null emission
				// throws on intValue.
				ViewAnimations.setValueIfNew(progressData, Float.valueOf((float) value.intValue()));
			}
		});
	}
}
