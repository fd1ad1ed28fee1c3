/*
 * Holds the observable state of one settings row and decides what a click on it does. Titles,
 * summaries and the enabled and unlock flags are MediatorLiveData, so the bind methods can attach
 * outside LiveData sources to them. switchEnabled is derived from checkedData and unlocked, while
 * checkedState, also exposed as checked and checkedLive, is the value the switch shows.
 * handleClick chooses between toggling checkedState, forcing it on, running clickAction and
 * running fallbackClickAction, based on enabledPredicate, currentClickAction and the flags.
 */
package settings;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import eo.Intrinsics;

import app.prefs.live.ViewAnimations;

public class SettingsState {
	/**
	 * When set and returning true, handleClick does nothing at all.
	 */
	public Function0<Boolean> enabledPredicate;
	public String key;
	/**
	 * On a row without unlockRequired, a click sets checkedState to true rather than toggling it.
	 */
	public boolean unlockOnClick;
	/**
	 * Makes a click toggle checkedState, but only while enabled is true.
	 */
	public boolean unlockRequired;
	public final MediatorLiveData<CharSequence> titleData = new MediatorLiveData<>();
	public final MediatorLiveData<CharSequence> summaryData = new MediatorLiveData<>();
	/**
	 * Starts true; bindEnabled and bindUnlock attach sources that can change it.
	 */
	public final MediatorLiveData<Boolean> enabledData;
	public final LiveData<Boolean> enabled;
	/**
	 * Starts true, so a row counts as unlocked until bindUnlock supplies a source.
	 */
	public final MediatorLiveData<Boolean> unlockedData;
	public final LiveData<Boolean> unlocked;
	public final MediatorLiveData<String> unlockButtonLabelData;
	public final LiveData<String> unlockButtonLabel;
	public final MediatorLiveData<String> lockedSummaryData;
	public final LiveData<String> lockedSummary;
	/**
	 * Separate from checkedState: it is written through setChecked and read only to compute
	 * switchEnabled.
	 */
	public final MutableLiveData<Boolean> checkedData;
	/**
	 * True only when unlocked is not false and checkedData is true.
	 */
	public final MediatorLiveData<Boolean> switchEnabled;
	public final MediatorLiveData<Boolean> checkedState;
	public final LiveData<Boolean> checked;
	public final MutableLiveData<Boolean> checkedLive;
	public Drawable icon;
	public Integer iconRes;
	public Function0<Unit> clickAction;
	public Function0<Unit> fallbackClickAction;
	public Function0<Unit> secondaryClickAction;
	/**
	 * Set by the unlock observer to clickAction while locked and to null once unlocked; while it
	 * is non-null, a click runs clickAction.
	 */
	public Function0<Unit> currentClickAction;

	public SettingsState() {
		MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
		liveData.setValue(true);
		enabledData = liveData;
		enabled = enabledData;
		liveData = new MediatorLiveData<>();
		liveData.setValue(true);
		unlockedData = liveData;
		unlocked = unlockedData;
		unlockButtonLabelData = new MediatorLiveData<>();
		unlockButtonLabel = unlockButtonLabelData;
		lockedSummaryData = new MediatorLiveData<>();
		lockedSummary = lockedSummaryData;
		new MutableLiveData<>(Boolean.FALSE);
		checkedData = new MutableLiveData<>(Boolean.FALSE);
		switchEnabled = new MediatorLiveData<>();
		MediatorLiveData<Boolean> checkedSource = new MediatorLiveData<>();
		checkedSource.setValue(false);
		checkedState = checkedSource;
		checked = checkedState;
		// The cast holds because checked refers to checkedState, a MediatorLiveData, which extends
		// MutableLiveData.
		checkedLive = (MutableLiveData<Boolean>) checked;
		// Both sources call updateSwitchEnabled, so switchEnabled is recomputed whenever either
		// input changes.
		switchEnabled.addSource(checkedData, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				updateSwitchEnabled(SettingsState.this);
			}
		});
		switchEnabled.addSource(unlocked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				updateSwitchEnabled(SettingsState.this);
			}
		});
		ViewAnimations.updateValueIfNew(checkedData, Boolean.FALSE);
	}

	public static final void updateSwitchEnabled(SettingsState settingsState) {
		// A null unlocked counts as unlocked and a null checkedData counts as unchecked. Example:
		// unlocked null and checkedData true gives true; unlocked false gives false whatever
		// checkedData holds.
		ViewAnimations.updateValueIfNew(settingsState.switchEnabled, !Intrinsics.areEqual((Object) settingsState.unlocked.getValue(), (Object) Boolean.FALSE) ? Intrinsics.areEqual((Object) settingsState.checkedData.getValue(), (Object) Boolean.TRUE) : false);
	}

	public void handleClick(View view) {
		boolean intercepted = true;
		Intrinsics.g((Object) view, "view");
		Function0<Boolean> predicate = enabledPredicate;
		if (predicate == null) {
			intercepted = false;
		} else {
			intercepted = predicate.invoke().booleanValue();
		}
		// Order matters: a locked row (currentClickAction set) runs clickAction first; otherwise
		// unlockRequired rows toggle, unlockOnClick rows force the switch on, and other rows run
		// fallbackClickAction if there is one.
		if (!intercepted) {
			Function0<Unit> action;
			if (currentClickAction == null) {
				if (!unlockRequired) {
					if (unlockOnClick) {
						checkedState.setValue(true);
						return;
					} else if (fallbackClickAction != null) {
						action = fallbackClickAction;
					} else {
						return;
					}
				} else if (Intrinsics.areEqual(enabled.getValue(), (Object) Boolean.TRUE)) {
					// Writes true only when checked is exactly false; true or null both become
					// false.
					checkedState.setValue(Intrinsics.areEqual(checked.getValue(), (Object) Boolean.FALSE));
					return;
				} else {
					return;
				}
			} else if (clickAction != null) {
				action = clickAction;
			} else {
				return;
			}
			action.invoke();
		}
	}

	public final void bindEnabled(LiveData<Boolean> enabled) {
		Intrinsics.g((Object) enabled, "enabled");
		// Each call adds one more source; whichever source emitted last sets the value.
		enabledData.addSource(enabled, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				ViewAnimations.setValueIfNew(enabledData, value);
			}
		});
	}

	public final void setChecked(boolean value) {
		ViewAnimations.setValueIfNew(checkedData, Boolean.valueOf(value));
	}

	public final void bindSummary(LiveData<CharSequence> summary) {
		Intrinsics.g((Object) summary, "summary");
		summaryData.addSource(summary, new Observer<CharSequence>() {
			@Override
			public void onChanged(CharSequence charSequence) {
				ViewAnimations.setValueIfNew(summaryData, charSequence);
			}
		});
	}

	public final void bindChecked(LiveData<Boolean> checked) {
		Intrinsics.g((Object) checked, "checked");
		// Lets an outside LiveData drive the value the switch shows; observers of checked, such as
		// ToggleObserver, see those values too.
		checkedState.addSource(checked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				ViewAnimations.setValueIfNew(checkedState, value);
			}
		});
	}

	public final void bindUnlock(LiveData<Boolean> unlocked, LiveData<String> lockedSummary, LiveData<String> unlockButtonLabel) {
		Intrinsics.g((Object) unlocked, "unlocked");
		Intrinsics.g((Object) lockedSummary, "lockedSummary");
		Intrinsics.g((Object) unlockButtonLabel, "unlockButtonLabel");
		// unlocked also feeds enabledData, so a locked row is disabled as well, which blocks
		// toggling in handleClick.
		enabledData.addSource(unlocked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				ViewAnimations.setValueIfNew(enabledData, value);
			}
		});
		unlockedData.addSource(unlocked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				Intrinsics.f((Object) value, "it");
				// clickAction is read when the value arrives, so it should be set before unlocked
				// emits. A null emission throws when value is unboxed.
				currentClickAction = value ? null : clickAction;
				ViewAnimations.setValueIfNew(unlockedData, value);
			}
		});
		lockedSummaryData.addSource(lockedSummary, new Observer<String>() {
			@Override
			public void onChanged(String str) {
				ViewAnimations.setValueIfNew(lockedSummaryData, str);
			}
		});
		unlockButtonLabelData.addSource(unlockButtonLabel, new Observer<String>() {
			@Override
			public void onChanged(String str) {
				ViewAnimations.setValueIfNew(unlockButtonLabelData, str);
			}
		});
	}
}
