/*
 * Builds the second flick effect row. Each invoke makes a new SettingsState, fills it through
 * FlickFxBinder2 and wraps it in a SettingsItem with the standard item layout.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class FlickFxSection2 extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * FlickFxBinder2 binds this as the row's summary.
     */
    public final androidx.lifecycle.MutableLiveData owner;
    /**
     * This is passed with FeatureFlag.FlickFX to the factory's addSpinItem.
     */
    public final SingleLiveData event;
    /**
     * This is fired with Unit when the row's plain click falls through to FlickFxClickAction2.
     */
    public final SingleLiveData event2;

    public FlickFxSection2(SettingsItemFactory settingsItemFactory, androidx.lifecycle.MutableLiveData summary, SingleLiveData singleLiveData, SingleLiveData singleLiveData2) {
        super(0);
        this.parent = settingsItemFactory;
        this.owner = summary;
        this.event = singleLiveData;
        this.event2 = singleLiveData2;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        FlickFxBinder2 binder = new FlickFxBinder2(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
