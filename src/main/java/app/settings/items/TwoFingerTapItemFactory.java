/*
 * Builds the two-finger-tap gesture row on demand. Each invoke makes a new SettingsState, has
 * TwoFingerTapBinder fill it and wraps it in a SettingsItem with the standard item layout.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class TwoFingerTapItemFactory extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * The binder binds this as the row's summary.
     */
    public final androidx.lifecycle.MutableLiveData summary;
    /**
     * This is passed with FeatureFlag.Gestures to the factory's addSpinItem.
     */
    public final SingleLiveData clicked;
    public final SingleLiveData statusClicked;

    public TwoFingerTapItemFactory(SettingsItemFactory settingsItemFactory, androidx.lifecycle.MutableLiveData summary, SingleLiveData clicked, SingleLiveData statusClicked) {
        super(0);
        this.parent = settingsItemFactory;
        this.summary = summary;
        this.clicked = clicked;
        this.statusClicked = statusClicked;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        TwoFingerTapBinder binder = new TwoFingerTapBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        // The binder runs before wrapping, so the row is complete when the SettingsItem is
        // created.
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
