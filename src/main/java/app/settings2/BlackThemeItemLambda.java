/*
 * Configures the black-theme toggle row from a SettingsState. It sets the title and summary text,
 * seeds and binds the checked state to the host's hasCustomSetting, and ties the enabled state to
 * darkThemeActive. It then attaches a BlackThemeListener, so toggling the row writes back to a
 * preference.
 */
package app.settings2;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import eo.p_2;
import kotlin.Unit;
import settings.SettingsState;
import yl.l_2;
import app.prefs.base.j_2;

public final class BlackThemeItemLambda extends j_2 implements l_2 {
    public final ThemeSettingsViewModel host;

    public BlackThemeItemLambda(ThemeSettingsViewModel themeSettingsScreen2) {
        super(1);
        this.host = themeSettingsScreen2;
    }

    @Override
    public Object n(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        p_2.g(settingsState, "$receiver");
        ViewAnimations.setValueIfNew(settingsState.titleData, this.host.stringRepository.getString(R.string.settings_item_black_theme_title));
        ViewAnimations.setValueIfNew(settingsState.summaryData, this.host.stringRepository.getString(R.string.settings_item_black_theme_summary));
        settingsState.setChecked(true);
        settingsState.bindChecked(this.host.hasCustomSetting);
        // This row is the only one here that binds an enabled state, so it can be greyed out while
        // the style rows stay usable.
        settingsState.bindEnabled(this.host.darkThemeActive);
        settingsState.unlockRequired = true;
        // observeForever has no lifecycle owner, so the listener stays registered as long as the
        // checked data exists.
        settingsState.checked.observeForever(new BlackThemeListener<>(this));
        return Unit.INSTANCE;
    }
}
