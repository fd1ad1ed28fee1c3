package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

/**
 * A title-only switch for spinning the wallpaper when it becomes visible
 * ("pref_rotate_on_visibility_change").
 */
public final class RotateOnVisibilityItemFactory extends Lambda implements Function0 {
    public final SettingsItemFactory parent;

    public RotateOnVisibilityItemFactory(SettingsItemFactory settingsItemFactory) {
        super(0);
        this.parent = settingsItemFactory;
    }

    @Override
    public Object invoke() {
        return SettingsFactory.createSwitchSettings(this.parent.preferenceStorage.getUserSettingW(), this.parent.stringRepository.getCharSequence(R.string.settings_item_rotate_on_visibility_change), null, null,
                null, null, null, null, null, null, 510);
    }
}
