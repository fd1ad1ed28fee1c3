/*
 * Builds the invert-horizontal tilt row on demand. Each invoke makes a new SettingsState, has
 * TiltInvertHorizontalBinder fill it and wraps it in a SettingsItem with the standard item layout.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class TiltInvertHorizontalSection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * The binder binds the switch's checked state to this source.
     */
    public final LiveData checked;
    /**
     * The binder binds whether the switch is enabled to this source.
     */
    public final LiveData enabled;

    public TiltInvertHorizontalSection(SettingsItemFactory settingsItemFactory, LiveData checked, LiveData enabled) {
        super(0);
        this.parent = settingsItemFactory;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        TiltInvertHorizontalBinder binder = new TiltInvertHorizontalBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
