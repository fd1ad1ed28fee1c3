/*
 * Supplies the single-finger-tap spin switch. Each invoke builds a switch item over the
 * getUserPrefZ preference through the factory's createSwitchSettings, gated by the SingleTapSpin
 * feature.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import art.cryptowalls.playstore.R;
import app.livedata.SingleLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpinSingleTapProvider extends Lambda implements Function0 {

    public final SettingsItemFactory settings;
    public final SingleLiveData navigationEvent;

    public final Object invoke() {

        CharSequence itemSingleTapToSpin = settings.stringRepository.getCharSequence(R.string.settings_title_spin_on_single_finger_tap);

        // Locked click handlers are attached only when navigationEvent is non-null; the unlock
        // state and locked summary are attached either way.
        return settings.createSwitchSettings(settings.userPreferences.getUserPrefZ(), itemSingleTapToSpin, FeatureFlag.SingleTapSpin, navigationEvent);
    }

    public SpinSingleTapProvider(SettingsItemFactory settings, SingleLiveData navigationEvent) {
        super(0);
        this.settings = settings;
        this.navigationEvent = navigationEvent;
    }
}
