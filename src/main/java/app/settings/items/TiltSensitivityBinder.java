/*
 * Sets up the tilt sensitivity slider: a title, enablement tied to the section's enabled LiveData,
 * a maxProgress of 15, progress bound to the section's progress, and a TiltSensitivityObserver
 * that persists each change. Unlike the render-dim and rotation sliders, it attaches no spin item
 * or feature flag.
 */
package app.settings.items;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsState;

public final class TiltSensitivityBinder extends Lambda implements Function1 {
    public final TiltSensitivitySection parent;

    public TiltSensitivityBinder(TiltSensitivitySection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SliderSettingsState settingsState = (SliderSettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_item_tilt_sensitivity_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.bindEnabled(this.parent.enabled);
        settingsState.maxProgress = 15;
        settingsState.bindProgress(this.parent.progress);
        // The observer divides by the same 15 set above, so a full slider maps to 1.0.
        settingsState.progressData.observeForever(new TiltSensitivityObserver<>(this));
        return Unit.INSTANCE;
    }
}
