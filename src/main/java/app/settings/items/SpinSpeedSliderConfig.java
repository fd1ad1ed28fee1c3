/*
 * Configures the spin speed slider: title, value range and step, a formatter, and unlock gating on
 * AnimateWallpaper. It then links the slider's progress to the factory's progress data and keeps a
 * label observer attached. SliderItemFactory runs it once for each new state.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SliderProgressObserver;
import settings.SliderSettingsState;

public final class SpinSpeedSliderConfig extends Lambda implements Function1 {

    public final SliderItemFactory factory;

    @Override
    public final Object invoke(Object item) {

        SliderSettingsState sliderSettingsState = (SliderSettingsState) item;

        Intrinsics.checkNotNullParameter(sliderSettingsState, "$receiver");

        CharSequence itemSpinSpeed = factory.settings.stringRepository.getCharSequence(R.string.settings_item_spin_speed);

        ViewAnimations.setValueIfNew(sliderSettingsState.titleData, itemSpinSpeed);

        // range between 126 and 6, split into 20 steps
        sliderSettingsState.defaultValue = 126.0F;
        sliderSettingsState.currentValue = 6.0F;
        // With 126 and 6 the step is (126 - 6) / 20 = 6.0. Both values must be assigned before
        // this line, since the step is computed from them.
        sliderSettingsState.progressStep = (sliderSettingsState.defaultValue - sliderSettingsState.currentValue) /
            20;
        // SliderFormatter is given this config, and through it the factory.
        sliderSettingsState.formatter = new SliderFormatter(this);

        factory.settings.addSpinItem(sliderSettingsState, FeatureFlag.AnimateWallpaper, factory.navigationEvent);
        // progressData follows factory.progress through SliderProgressObserver only while it has
        // an active observer. The observeForever call on the next line keeps it active.
        sliderSettingsState.progressData.addSource(factory.progress,  new SliderProgressObserver<>(sliderSettingsState));
        // ProgressLabelObserver is given this config; it is registered with no lifecycle owner and
        // is not removed here.
        sliderSettingsState.progressData.observeForever(new ProgressLabelObserver<>(this));

        return Unit.INSTANCE;
    }

    public SpinSpeedSliderConfig(SliderItemFactory factory) {
        super(1);
        this.factory = factory;
    }
}
