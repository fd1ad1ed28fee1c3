/*
 * Builds the radio-button SettingsItem for one trigger item. It creates a SettingsState, lets
 * ItemConfigurator fill it with this factory as owner, and wraps the state with the radio-button
 * layout. Listener calls it only on an item-cache miss, and the configurator reaches the view
 * model through the listener field.
 */
package app.settings.gesture;

import art.cryptowalls.playstore.R;

import eo.p_2;

import app.launcher.TriggerActionType;
import app.launcher.TriggerItem;
import settings.SettingsItem;
import settings.SettingsState;
import yl.a_2;
import app.prefs.base.j_2;

public final class ItemFactory extends j_2 implements a_2 {
    public final TriggerItem setting;
    public final TriggerActionType selectedAction;
    public final GesturePickerViewModel.Listener listener;

    public ItemFactory(TriggerItem setting,
                TriggerActionType selectedAction,
                GesturePickerViewModel.Listener listener) {
        super(0);
        this.setting = setting;
        this.selectedAction = selectedAction;
        this.listener = listener;
    }

    /**
     * Builds the radio button settings item for this action.
     *
     * @return SettingsItem
     */
    @Override
    public Object invoke() {
        final SettingsState settingsState = new SettingsState();
        final ItemConfigurator settingsConfiguration = new ItemConfigurator(this);
        p_2.g(settingsConfiguration, "dataInitializer");
        // Configuration runs before the SettingsItem is built, so the item never exists with an
        // unfilled state.
        settingsConfiguration.n(settingsState);

        return new SettingsItem(settingsState,
                R.layout.view_settings_item_radiobutton);
    }
}
