/*
 * Fills the two-finger-tap gesture row: a fixed title, a summary tied to the factory's summary
 * LiveData, a spin item for FeatureFlag.Gestures that uses the clicked event, and a
 * TwoFingerTapTrigger as the fallback click action.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class TwoFingerTapBinder extends Lambda implements Function1 {
    public final TwoFingerTapItemFactory parent;

    public TwoFingerTapBinder(TwoFingerTapItemFactory factory) {
        super(1);
        this.parent = factory;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        String string = this.parent.parent.stringRepository.getString(R.string.settings_title_gesture_two_finger_tap);
        ViewAnimations.setValueIfNew(settingsState.titleData, string);
        settingsState.bindSummary(this.parent.summary);
        TwoFingerTapItemFactory parent = this.parent;
        parent.parent.addSpinItem(settingsState, FeatureFlag.Gestures, parent.clicked);
        // The trigger keeps this binder, so at click time it can reach the factory and its fields.
        settingsState.fallbackClickAction = new TwoFingerTapTrigger(this);
        return Unit.INSTANCE;
    }
}
