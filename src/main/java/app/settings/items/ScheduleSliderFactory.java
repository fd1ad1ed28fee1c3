/*
 * Produces the interval slider row. Each invoke creates a SliderSettingsState, lets
 * ScheduleIntervalConfig fill it from the progress, label and navigation data held here, and wraps
 * it in a SliderSettingsItem with the slider layout.
 */
package app.settings.items;

import androidx.lifecycle.MutableLiveData;
import art.cryptowalls.playstore.R;
import app.livedata.SingleLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

public final class ScheduleSliderFactory extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    /**
     * Passed to the state's bindProgress; ScheduleIntervalObserver watches the resulting progress
     * data.
     */
    public final MutableLiveData progress;

    /**
     * Assigned as the state's progressLabel as it is.
     */
    public final MutableLiveData progressLabel;

    /**
     * Handed to addSpinItem; when it is null, the slider gets no locked click or secondary-click
     * handlers.
     */
    public final SingleLiveData navigationEvent;

    @Override
    public final Object invoke() {

        SliderSettingsState $this$bindNonNull = new SliderSettingsState();

        // The binder holds this factory so it can read the fields above when invoked.
        ScheduleIntervalConfig binder = new ScheduleIntervalConfig(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SliderSettingsItem($this$bindNonNull, R.layout.view_settings_item_slider);
    }

    public ScheduleSliderFactory(SettingsItemFactory settings, MutableLiveData progress, MutableLiveData progressLabel,
                          SingleLiveData navigationEvent) {
        super(0);
        this.settings = settings;
        this.progress = progress;
        this.progressLabel = progressLabel;
        this.navigationEvent = navigationEvent;
    }
}
