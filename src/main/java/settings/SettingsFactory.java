/*
 * Builds SettingsItem rows of three kinds: switches backed by a MutablePreference, action rows
 * that run a callback, and rows that only show text. Each creator makes a fresh SettingsState,
 * fills it either directly or by applying an initializer function to it once, and wraps it with
 * the plain settings item layout. In the methods with a defaults argument, a set bit replaces the
 * argument at that position with null, the way Kotlin default arguments are passed.
 */
package settings;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.live.ViewAnimations;

import app.livedata.SingleLiveData;

import app.prefs2.MutablePreference;

public final class SettingsFactory {
	// Each set bit in defaults leaves the matching argument at its default (null).
	public static SettingsItem createSwitchSettings(final MutablePreference receiver, final CharSequence title, final CharSequence summary, final String key, final Integer iconRes, final LiveData unlocked, final LiveData lockedSummary, final LiveData unlockButtonLabel, final SingleLiveData singleLiveData, final Function1 onClick, final int defaults) {
		// Bits follow parameter position after the receiver: 0x2 summary, 0x4 key, 0x8 iconRes,
		// 0x10 to 0x40 the three unlock LiveData, 0x100 onClick. Example: defaults 0x102 keeps key
		// and icon but drops summary and onClick.
		CharSequence summaryValue = (defaults & 2) != 0 ? null : summary;
		String keyValue = (defaults & 4) != 0 ? null : key;
		Integer iconResValue = (defaults & 8) != 0 ? null : iconRes;
		// If unlocked survives, lockedSummary and unlockButtonLabel must survive too, because
		// SettingsInitializer checks both for null before binding them.
		LiveData unlockedValue = (defaults & 0x10) != 0 ? null : unlocked;
		LiveData lockedSummaryValue = (defaults & 0x20) != 0 ? null : lockedSummary;
		LiveData unlockButtonLabelValue = (defaults & 0x40) != 0 ? null : unlockButtonLabel;
		Function1 onClickValue = (defaults & 0x100) != 0 ? null : onClick;
		Intrinsics.g((Object) receiver, "$this$createSwitchSettings");
		Intrinsics.g((Object) title, "title");
		final SettingsState settingsState = new SettingsState();
		// The initializer runs once, right away: it copies the arguments into the state, seeds the
		// checked value from the preference and registers the observer that writes later toggles
		// back to it.
		new SettingsInitializer(receiver, keyValue, title, summaryValue, iconResValue, unlockedValue, lockedSummaryValue, unlockButtonLabelValue, onClickValue).invoke(settingsState);
		return new SettingsItem(settingsState, art.cryptowalls.playstore.R.layout.view_settings_item);
	}

	/**
	 * Leaves unlockRequired and unlockOnClick false, so handleClick falls through to
	 * fallbackClickAction and runs action; with a null action a click does nothing.
	 */
	public static final SettingsItem createActionSettings(final CharSequence title, final CharSequence summary, final Function0<Unit> action) {
		Intrinsics.g((Object) title, "title");
		final SettingsState settingsState = new SettingsState();
		// Local Function1 that captures title, summary and action and is applied to the new state
		// straight away.
		final class ActionInitializer extends Lambda implements Function1 {
			ActionInitializer() {
				super(1);
			}

			@Override
			public final Object invoke(Object o) {
				final SettingsState receiver = (SettingsState) o;
				Intrinsics.g((Object) receiver, "$receiver");
				ViewAnimations.setValueIfNew(receiver.titleData, title);
				ViewAnimations.setValueIfNew(receiver.summaryData, summary);
				receiver.fallbackClickAction = action;
				return Unit.INSTANCE;
			}
		}
		final Function1 initializer = new ActionInitializer();
		Intrinsics.g((Object) initializer, "dataInitializer");
		initializer.invoke(settingsState);
		return new SettingsItem(settingsState, art.cryptowalls.playstore.R.layout.view_settings_item);
	}

	// Each set bit in defaults leaves the matching argument at its default (null).
	public static SettingsItem createActionSettingsDefault(CharSequence title, CharSequence summary, Function0 action, int defaults) {
		// Bit 0x2 drops summary and 0x4 drops action; dropping action yields a row whose click has
		// no effect.
		return createActionSettings(title, (defaults & 2) != 0 ? null : summary, (defaults & 4) != 0 ? null : action);
	}

	/**
	 * A row that only shows a title and summary; clicking it does nothing. Each set bit in
	 * defaults leaves the matching argument at its default (null): 0x2 summary, 0x4 key.
	 */
	public static SettingsItem createInfoSettings(final CharSequence title, final CharSequence summary, final String key, final int defaults) {
		Intrinsics.g((Object) title, "title");
		final SettingsState settingsState = new SettingsState();
		// Fields are set directly here rather than through an initializer function as the other
		// creators do.
		settingsState.key = (defaults & 4) != 0 ? null : key;
		ViewAnimations.setValueIfNew(settingsState.titleData, title);
		ViewAnimations.setValueIfNew(settingsState.summaryData, (defaults & 2) != 0 ? null : summary);
		return new SettingsItem(settingsState, art.cryptowalls.playstore.R.layout.view_settings_item);
	}
}
