/*
 * Binds the scheduled-change row that is not a slider. It sets the title and the summary from the
 * factory, adds unlock gating on AutoSwitchWallpaperSchedule, and sets a fallback click that posts
 * to the factory's changeEvent.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SettingsState;

public final class ScheduleSwitchConfig extends Lambda implements Function1 {

    public final ScheduleSwitchFactory factory;

    @Override
    public final Object invoke(Object item) {

        SettingsState $this$bindNonNull = (SettingsState) item;

        Intrinsics.checkNotNullParameter($this$bindNonNull, "$receiver");

        String itemScheduledWallpaperChangeInterval = factory.settings.stringRepository.getString(R.string.settings_item_scheduled_wallpaper_change_interval);

        ViewAnimations.setValueIfNew($this$bindNonNull.titleData, itemScheduledWallpaperChangeInterval);

        $this$bindNonNull.bindSummary(factory.summary);

        // addSpinItem sets clickAction and secondaryClickAction only when navigationEvent is
        // non-null; the tap handler below goes into the separate fallbackClickAction field either
        // way.
        factory.settings.addSpinItem($this$bindNonNull, FeatureFlag.AutoSwitchWallpaperSchedule, factory.navigationEvent);

        $this$bindNonNull.fallbackClickAction = new ScheduleChangeTrigger(this);

        return Unit.INSTANCE;
    }

    public ScheduleSwitchConfig(ScheduleSwitchFactory factory) {
        super(1);
        this.factory = factory;
    }
}
