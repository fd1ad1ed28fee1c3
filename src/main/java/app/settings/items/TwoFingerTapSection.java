/*
 * Builds a settings row on demand. Each invoke makes a new SettingsState, runs on it a
 * DarkThemeConfig constructed from this section, and wraps the result in a SettingsItem with the
 * standard item layout.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class TwoFingerTapSection extends Lambda implements Function0 {
    /**
     * The three fields are set once in the constructor and are public, so the DarkThemeConfig
     * built in invoke can reach them through this section.
     */
    public final SettingsItemFactory parent;
    public final androidx.lifecycle.MutableLiveData summary;
    public final SingleLiveData clicked;

    public TwoFingerTapSection(SettingsItemFactory settingsItemFactory, androidx.lifecycle.MutableLiveData summary, SingleLiveData clicked) {
        super(0);
        this.parent = settingsItemFactory;
        this.summary = summary;
        this.clicked = clicked;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        DarkThemeConfig binder = new DarkThemeConfig(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        // The state is wrapped only after this call, so whatever DarkThemeConfig sets is in place
        // when the item is made.
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
