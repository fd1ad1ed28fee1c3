/*
 * Supplies divider rows through one shared INSTANCE. Each invoke builds a fresh, empty
 * SettingsState wrapped in a SettingsItem with the divider layout, so no two dividers share state.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class DividerItemFactory extends Lambda implements Function0 {
    public static final DividerItemFactory INSTANCE = new DividerItemFactory();

    public DividerItemFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        return new SettingsItem(settingsState, R.layout.view_settings_divider);
    }
}
