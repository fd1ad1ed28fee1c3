/*
 * Builds the render-dim slider row on demand. Each invoke makes a new SliderSettingsState, lets
 * RenderDimBinder fill it and wraps it in a SliderSettingsItem with the slider layout.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

public final class RenderDimSection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * The binder binds the slider's progress to this source.
     */
    public final LiveData data;
    /**
     * This is passed with FeatureFlag.EffectDim to the factory's addSpinItem.
     */
    public final SingleLiveData event;

    public RenderDimSection(SettingsItemFactory settingsItemFactory, LiveData liveData, SingleLiveData singleLiveData) {
        super(0);
        this.parent = settingsItemFactory;
        this.data = liveData;
        this.event = singleLiveData;
    }

    @Override
    public Object invoke() {
        SliderSettingsState settingsState = new SliderSettingsState();
        RenderDimBinder binder = new RenderDimBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SliderSettingsItem(settingsState, R.layout.view_settings_item_slider);
    }
}
