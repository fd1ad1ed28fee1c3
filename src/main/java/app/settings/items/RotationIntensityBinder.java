/*
 * Sets up the post-drag rotation intensity slider: a title, defaultValue 24 and currentValue 8
 * with a derived step, a label formatter, and a spin item for FeatureFlag.AnimateWallpaper. The
 * section's progress feeds progressData through SliderProgressObserver, and
 * RotationIntensityObserver writes each progressData change into userPreferences.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import androidx.lifecycle.LiveData;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderProgressObserver;
import settings.SliderSettingsState;

public final class RotationIntensityBinder extends Lambda implements Function1 {
    public final RotationIntensitySection parent;

    public RotationIntensityBinder(RotationIntensitySection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SliderSettingsState settingsState = (SliderSettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_item_post_drag_rotation_intensity_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.defaultValue = 24.0f;
        settingsState.currentValue = 8.0f;
        Float defaultValue = settingsState.defaultValue;
        // Both fields are boxed Floats, so checkNotNull guards the unboxing even though both were
        // just assigned.
        Intrinsics.checkNotNull(defaultValue);
        float defaultValue2 = defaultValue;
        // With the values above, the step is (24 − 8) / 20 = 0.8.
        Float currentValue = settingsState.currentValue;
        Intrinsics.checkNotNull(currentValue);
        // the range between the two values is divided into 20 steps
        settingsState.progressStep = (defaultValue2 - currentValue) / 20;
        // RotationLabelFormatter produces the labels by passing each float to the section's
        // labelFormatter.
        settingsState.formatter = new RotationLabelFormatter(this);
        RotationIntensitySection parent = this.parent;
        parent.parent.addSpinItem(settingsState, FeatureFlag.AnimateWallpaper, parent.event);
        LiveData progress = this.parent.progress;
        Intrinsics.checkNotNullParameter(progress, "progress");
        // The other sliders here call bindProgress, but here progress is added as a source, so
        // progressData takes each progress value through SliderProgressObserver.
        settingsState.progressData.addSource(progress, new SliderProgressObserver<>(settingsState));
        // This is registered after the source. It divides each value by 20 before storing it.
        settingsState.progressData.observeForever(new RotationIntensityObserver<>(this));
        return Unit.INSTANCE;
    }
}
