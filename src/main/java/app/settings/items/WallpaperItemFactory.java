/*
 * Builds the gestures group row on each invoke. A new SettingsState is filled by
 * GesturesGroupConfig with a title, a summary and a click that posts to trigger, then wrapped in a
 * SettingsItem with the standard layout. No unlock gating is applied to this row.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import app.livedata.SingleLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

/**
 * @param trigger The event to post when gestures was clicked.
 */
public final class WallpaperItemFactory extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    public final SingleLiveData trigger;

    public final Object invoke() {

        SettingsState $this$bindNonNull = new SettingsState();

        // The binder keeps this factory so that its click trigger can later reach the trigger
        // field.
        GesturesGroupConfig binder = new GesturesGroupConfig(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SettingsItem($this$bindNonNull, R.layout.view_settings_item);
    }

    public WallpaperItemFactory(SettingsItemFactory settings, SingleLiveData trigger) {
        super(0);
        this.settings = settings;
        this.trigger = trigger;
    }
}
