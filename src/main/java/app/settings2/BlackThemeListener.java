/*
 * Stores each change of the black-theme row's checked state in the preference that getUserSettingU
 * returns, reached through the item's host view model.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import app.prefs2.MutablePreference;
import eo.p_2;

public final class BlackThemeListener<T> implements Observer<Boolean> {
    public final BlackThemeItemLambda item;

    public BlackThemeListener(BlackThemeItemLambda blackThemeItemLambda) {
        this.item = blackThemeItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        MutablePreference<Boolean> blackThemePreference = this.item.host.preferenceStorage.getUserSettingU();
        p_2.f(bool, "checked");
        // Both true and false are written, so this works as an on/off switch rather than as one
        // choice among several.
        blackThemePreference.setDefault(bool);
    }
}
