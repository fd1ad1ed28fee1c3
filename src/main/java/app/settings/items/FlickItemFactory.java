package app.settings.items;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SliderSettingsState;

public final class FlickItemFactory extends Lambda implements Function1 {
    public final FlickSensitivityItem parent;

    public FlickItemFactory(FlickSensitivityItem section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SliderSettingsState settingsState = (SliderSettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_item_flick_sensitivity_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.bindEnabled(this.parent.enabled);
        // 15 pairs with the division by 15 in FlickObserver, so a full slider stores 1.0.
        settingsState.maxProgress = 15;
        settingsState.bindProgress(this.parent.progress);
        settingsState.progressData.observeForever(new FlickObserver<>(this));
        return Unit.INSTANCE;
    }
}
