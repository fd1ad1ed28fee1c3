/*
 * Builds the prioritize-dark-remix switch row through the factory's own createSwitchSettings. It
 * passes getUserSettingB from preferenceStorage, the localized title,
 * FeatureFlag.AutoSwitchWallpaperDarkTheme and the event it was given.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import app.livedata.SingleLiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrioritizeDarkRemixItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    public final SingleLiveData event;

    public PrioritizeDarkRemixItem(SettingsItemFactory parent2, SingleLiveData singleLiveData) {
        super(0);
        this.parent = parent2;
        this.event = singleLiveData;
    }

    @Override
    public Object invoke() {
        // The other switch rows call the static SettingsFactory.createSwitchSettings, but this row
        // calls the factory's instance method, which also takes a feature flag and an event.
        SettingsItemFactory parent = this.parent;
        return parent.createSwitchSettings(parent.preferenceStorage.getUserSettingB(), this.parent.stringRepository.getCharSequence(R.string.settings_prioritize_dark_remix),
                FeatureFlag.AutoSwitchWallpaperDarkTheme, this.event);
    }
}
