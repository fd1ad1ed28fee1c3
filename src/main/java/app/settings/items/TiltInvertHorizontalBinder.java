/*
 * Fills the invert-horizontal tilt switch: a title, a checked state that starts true and is then
 * bound to the section's checked LiveData, enablement bound to its enabled LiveData, an unlock
 * requirement, and an observer that persists each checked change.
 */
package app.settings.items;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class TiltInvertHorizontalBinder extends Lambda implements Function1 {
    public final TiltInvertHorizontalSection parent;

    public TiltInvertHorizontalBinder(TiltInvertHorizontalSection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_item_tilt_invert_horizontal);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.setChecked(true);
        settingsState.bindChecked(this.parent.checked);
        settingsState.bindEnabled(this.parent.enabled);
        settingsState.unlockRequired = true;
        // observeForever has no lifecycle owner and nothing here removes the observer, so it keeps
        // running for every change of the state's checked LiveData.
        settingsState.checked.observeForever(new TiltInvertHorizontalObserver<>(this));
        return Unit.INSTANCE;
    }
}
