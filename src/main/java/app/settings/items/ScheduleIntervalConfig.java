/*
 * Configures the scheduled-change interval slider. It sets the title, an upper bound of 9, the
 * shared progress and label data, and unlock gating on AutoSwitchWallpaperSchedule. It then adds
 * an observer that writes each slider position back as an interval duration. ScheduleSliderFactory
 * calls it once on each new state.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SliderSettingsState;

public final class ScheduleIntervalConfig extends Lambda implements Function1 {

    public final ScheduleSliderFactory factory;

    @Override
    public Object invoke(Object item) {

        SliderSettingsState $this$bindNonNull = (SliderSettingsState) item;

        Intrinsics.checkNotNullParameter($this$bindNonNull, "$receiver");

        CharSequence itemScheduledWallpaperChangeInterval = factory.settings.stringRepository.getCharSequence(R.string.settings_item_scheduled_wallpaper_change_interval);

        ViewAnimations.setValueIfNew($this$bindNonNull.titleData, itemScheduledWallpaperChangeInterval);

        $this$bindNonNull.unit = 0;
        // This bound keeps the index that ScheduleIntervalObserver rounds at no more than 9 when
        // it looks up ScheduledChangeInterval.values().
        $this$bindNonNull.maxProgress = 9;

        // The progress source comes from the factory and is shared with whoever built it; the
        // label data is assigned directly.
        $this$bindNonNull.bindProgress(factory.progress);
        $this$bindNonNull.progressLabel = factory.progressLabel;

        factory.settings.addSpinItem($this$bindNonNull, FeatureFlag.AutoSwitchWallpaperSchedule, factory.navigationEvent);

        // observeForever registers the observer with no lifecycle owner, so each later progress
        // change, and any value already present, is written to preferences; nothing here removes
        // it.
        $this$bindNonNull.progressData.observeForever(new ScheduleIntervalObserver(this));

        return Unit.INSTANCE;
    }

    public ScheduleIntervalConfig(ScheduleSliderFactory factory) {
        super(1);
        this.factory = factory;
    }
}
