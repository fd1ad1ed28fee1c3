/*
 * Function applied once to a SettingsState to configure a switch row backed by a
 * MutablePreference. It copies key, labels and icon, makes clicks toggle the switch, seeds the
 * shown value from the preference, optionally wires the unlock LiveData, and finally starts
 * observing checked so that later toggles flow back through ToggleObserver.
 */
package settings;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.live.ViewAnimations;

import app.prefs2.MutablePreference;

public final class SettingsInitializer extends Lambda implements Function1 {

	public final MutablePreference stateHolder;
	public final String key;
	public final CharSequence title;
	public final CharSequence summary;
	public final Integer iconRes;
	public final LiveData unlocked;
	public final LiveData lockedSummary;
	public final LiveData unlockButtonLabel;
	public final Function1 onClick;

	public SettingsInitializer(MutablePreference stateHolder, String key, CharSequence title, CharSequence summary, Integer iconRes, LiveData unlocked, LiveData lockedSummary, LiveData unlockButtonLabel, Function1 onClick) {
		super(1);
		this.stateHolder = stateHolder;
		this.key = key;
		this.title = title;
		this.summary = summary;
		this.iconRes = iconRes;
		this.unlocked = unlocked;
		this.lockedSummary = lockedSummary;
		this.unlockButtonLabel = unlockButtonLabel;
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object o) {
		SettingsState receiver = (SettingsState) o;
		Intrinsics.g(receiver, "$receiver");
		receiver.key = key;
		ViewAnimations.setValueIfNew(receiver.titleData, title);
		ViewAnimations.setValueIfNew(receiver.summaryData, summary);
		// With unlockRequired set, handleClick toggles checkedState when enabled is true instead
		// of running a click action.
		receiver.unlockRequired = true;
		// setChecked writes checkedData, which together with unlocked decides switchEnabled.
		receiver.setChecked(true);
		// The preference value is cast to Boolean and unboxed, so a null or non-Boolean value
		// throws here.
		boolean checked = (Boolean) stateHolder.value();
		ViewAnimations.setValueIfNew(receiver.checkedState, checked);
		receiver.iconRes = iconRes;
		LiveData unlocked = this.unlocked;
		// Passing unlocked without the other two LiveData fails the non-null checks below.
		if (unlocked != null) {
			LiveData lockedSummary = this.lockedSummary;
			Intrinsics.checkNotNull(lockedSummary);
			LiveData unlockButtonLabel = this.unlockButtonLabel;
			Intrinsics.checkNotNull(unlockButtonLabel);
			receiver.bindUnlock(unlocked, lockedSummary, unlockButtonLabel);
		}
		// Registered last, after checkedState already holds the preference value, so the
		// observer's first callback finds no change and does not call onClick.
		receiver.checked.observeForever(new ToggleObserver<>(this));
		return Unit.INSTANCE;
	}
}
