/*
 * Builds the three-finger-tap row on each invoke. A new SettingsState is configured by
 * ThreeFingerTapConfig from the summary, navigation and gesture events held here, then wrapped in
 * a SettingsItem with the standard layout.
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
 * @param gestureEvent The event to post when the three finger tap item was clicked.
 */
public final class WallpaperSwitchFactory extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    /**
     * Summary data that the row binds through bindSummary.
     */
    public final MutableLiveData summary;

    /**
     * Passed to addSpinItem for the Gestures feature; when it is null, the row gets no locked
     * click handlers.
     */
    public final SingleLiveData navigationEvent;

    public final SingleLiveData gestureEvent;

    public final Object invoke() {

        SettingsState $this$bindNonNull = new SettingsState();

        // The binder keeps this factory so that its click trigger can later reach gestureEvent.
        ThreeFingerTapConfig binder = new ThreeFingerTapConfig(this);

        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SettingsItem($this$bindNonNull, R.layout.view_settings_item);
    }

    public WallpaperSwitchFactory(SettingsItemFactory settings, MutableLiveData summary, SingleLiveData navigationEvent, SingleLiveData gestureEvent) {
        super(0);
        this.settings = settings;
        this.summary = summary;
        this.navigationEvent = navigationEvent;
        this.gestureEvent = gestureEvent;
    }
}
