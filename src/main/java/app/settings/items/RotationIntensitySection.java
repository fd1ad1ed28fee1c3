package app.settings.items;

import androidx.lifecycle.LiveData;
import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

/**
 * Builds the post-drag rotation slider. RotationIntensityBinder reads the label formatter, the
 * locked-item event and the progress from here.
 */
public final class RotationIntensitySection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    public final Function1 labelFormatter;
    public final SingleLiveData event;
    public final LiveData progress;

    public RotationIntensitySection(SettingsItemFactory settingsItemFactory, Function1 labelFormatter, SingleLiveData event, LiveData progress) {
        super(0);
        this.parent = settingsItemFactory;
        this.labelFormatter = labelFormatter;
        this.event = event;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        SliderSettingsState settingsState = new SliderSettingsState();
        RotationIntensityBinder binder = new RotationIntensityBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SliderSettingsItem(settingsState, R.layout.view_settings_item_slider);
    }
}
