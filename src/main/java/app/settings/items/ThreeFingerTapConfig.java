/*
 * Binds the three-finger-tap gesture row. It sets the title from the string repository, the
 * summary from WallpaperSwitchFactory and unlock gating on the Gestures feature. Its fallback
 * click posts GESTURE_THREE_FINGER_TAP to the factory's gestureEvent through
 * ThreeFingerTapTrigger.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SettingsState;

public final class ThreeFingerTapConfig extends Lambda implements Function1 {

    public final WallpaperSwitchFactory factory;

    @Override
    public final Object invoke(Object item) {

        SettingsState $this$bindNonNull = (SettingsState) item;

        Intrinsics.checkNotNullParameter($this$bindNonNull, "$receiver");

        String itemThreeFingerTap = factory.settings.stringRepository.getString(R.string.settings_title_gesture_three_finger_tap);

        ViewAnimations.setValueIfNew($this$bindNonNull.titleData, itemThreeFingerTap);

        $this$bindNonNull.bindSummary(factory.summary);

        // addSpinItem attaches clickAction and secondaryClickAction only when navigationEvent is
        // non-null; the fallback action below is set either way.
        factory.settings.addSpinItem($this$bindNonNull, FeatureFlag.Gestures, factory.navigationEvent);

        $this$bindNonNull.fallbackClickAction = new ThreeFingerTapTrigger(this);

        return Unit.INSTANCE;
    }

    public ThreeFingerTapConfig(WallpaperSwitchFactory factory) {
        super(1);
        this.factory = factory;
    }
}
