/*
 * Builds the flick effect row on demand. Each invoke makes a new SettingsState, lets FlickFxBinder
 * fill it, and wraps it in a SettingsItem with the standard item layout.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class FlickFxSection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    public final SingleLiveData event;

    public FlickFxSection(SettingsItemFactory settingsItemFactory, SingleLiveData singleLiveData) {
        super(0);
        this.parent = settingsItemFactory;
        this.event = singleLiveData;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        FlickFxBinder binder = new FlickFxBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        // The binder has to run before the SettingsItem is made, so the row starts with its title,
        // summary and click action already set.
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
