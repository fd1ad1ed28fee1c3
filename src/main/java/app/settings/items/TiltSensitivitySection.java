/*
 * Builds the tilt sensitivity slider row on demand. Each invoke makes a new SliderSettingsState,
 * has TiltSensitivityBinder fill it and wraps it in a SliderSettingsItem with the slider layout.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

public final class TiltSensitivitySection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * The binder binds whether the slider is enabled to this source.
     */
    public final LiveData enabled;
    /**
     * The binder binds the slider's progress to this source.
     */
    public final LiveData progress;

    public TiltSensitivitySection(SettingsItemFactory settingsItemFactory, LiveData enabled, LiveData progress) {
        super(0);
        this.parent = settingsItemFactory;
        this.enabled = enabled;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        SliderSettingsState settingsState = new SliderSettingsState();
        TiltSensitivityBinder binder = new TiltSensitivityBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SliderSettingsItem(settingsState, R.layout.view_settings_item_slider);
    }
}
