/*
 * Sets up the render-dim slider: a title, a maxProgress of 15, progress bound to the section's
 * data, a spin item for FeatureFlag.EffectDim, and a DimProgressObserver that persists each
 * progress change.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsState;

public final class RenderDimBinder extends Lambda implements Function1 {
    public final RenderDimSection parent;

    public RenderDimBinder(RenderDimSection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SliderSettingsState settingsState = (SliderSettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_item_render_dim_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.maxProgress = 15;
        settingsState.bindProgress(this.parent.data);
        RenderDimSection parent = this.parent;
        parent.parent.addSpinItem(settingsState, FeatureFlag.EffectDim, parent.event);
        // This is registered last, after progress is bound. observeForever delivers any value
        // already in progressData at once, so DimProgressObserver may write the preference right
        // away, and nothing here removes it afterwards.
        settingsState.progressData.observeForever(new DimProgressObserver<>(this));
        return Unit.INSTANCE;
    }
}
