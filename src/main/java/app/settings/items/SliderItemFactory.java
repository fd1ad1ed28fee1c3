/*
 * Produces the spin speed slider row. Each invoke creates a SliderSettingsState, has
 * SpinSpeedSliderConfig fill it, and wraps it in a SliderSettingsItem with the slider layout. The
 * config gets the converter, progress and navigation event through the factory reference it
 * receives.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import art.cryptowalls.playstore.R;
import app.livedata.SingleLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

/**
 * Settings item factory for the spin speed slider.
 *
 *
 * @param navigationEvent to post when secondary click events are triggered on locked items.
 */
public final class SliderItemFactory extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    public final Function1 converter;

    public final SingleLiveData navigationEvent;

    /**
     * Added as a source of the state's progressData, so that its changes reach the slider through
     * SliderProgressObserver.
     */
    public final LiveData progress;

    @Override
    public final Object invoke() {

        SliderSettingsState $this$bindNonNull = new SliderSettingsState();

        // A new binder is made on every invoke, so each state gets its own formatter and
        // observers.
        SpinSpeedSliderConfig binder = new SpinSpeedSliderConfig(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SliderSettingsItem($this$bindNonNull, R.layout.view_settings_item_slider);
    }

    public SliderItemFactory(SettingsItemFactory settings, Function1 converter, SingleLiveData navigationEvent, LiveData progress) {
        super(0);
        this.settings = settings;
        this.converter = converter;
        this.navigationEvent = navigationEvent;
        this.progress = progress;
    }
}
