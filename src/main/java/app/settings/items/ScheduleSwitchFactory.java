/*
 * Builds the scheduled-change settings row on each invoke. A new SettingsState is filled by
 * ScheduleSwitchConfig, which reads the summary, navigation and change events stored here, and the
 * result uses the standard settings-item layout.
 */
package app.settings.items;

import androidx.lifecycle.MutableLiveData;
import art.cryptowalls.playstore.R;
import app.livedata.SingleLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

/**
 * @param changeEvent The event to post when the schedule change item was clicked.
 */
public final class ScheduleSwitchFactory extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    /**
     * Summary data that the row binds through bindSummary.
     */
    public final MutableLiveData summary;

    /**
     * Handed to addSpinItem; when it is null, the row is left without locked click handlers.
     */
    public final SingleLiveData navigationEvent;

    public final SingleLiveData changeEvent;

    public final Object invoke() {

        SettingsState $this$bindNonNull = new SettingsState();

        // The binder keeps this factory so that its click trigger can later reach changeEvent.
        ScheduleSwitchConfig binder = new ScheduleSwitchConfig(this);

        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SettingsItem($this$bindNonNull, R.layout.view_settings_item);
    }

    public ScheduleSwitchFactory(SettingsItemFactory settings, MutableLiveData summary, SingleLiveData navigationEvent, SingleLiveData changeEvent) {
        super(0);
        this.settings = settings;
        this.summary = summary;
        this.navigationEvent = navigationEvent;
        this.changeEvent = changeEvent;
    }
}
