package app.settings.items;

import androidx.lifecycle.LiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

/**
 * Builds the flick sensitivity slider. FlickItemFactory reads enabled and progress from here.
 */
public final class FlickSensitivityItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    public final LiveData enabled;
    public final LiveData progress;

    public FlickSensitivityItem(SettingsItemFactory settingsItemFactory, LiveData enabled, LiveData progress) {
        super(0);
        this.parent = settingsItemFactory;
        this.enabled = enabled;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        SliderSettingsState settingsState = new SliderSettingsState();
        FlickItemFactory binder = new FlickItemFactory(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SliderSettingsItem(settingsState, R.layout.view_settings_item_slider);
    }
}
