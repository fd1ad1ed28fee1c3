/*
 * Stores ThemeStyle.SYSTEM in the shared style preference when the system row's checked state
 * becomes true.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import eo.p_2;
import theme.ThemeStyle;

public final class SystemThemeListener<T> implements Observer<Boolean> {
    public final SystemThemeItemLambda item;

    public SystemThemeListener(SystemThemeItemLambda systemThemeItemLambda) {
        this.item = systemThemeItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        p_2.f(bool, "checked");
        // Only true writes. When the row is unchecked, whichever row becomes checked next sets its
        // own style.
        if (bool.booleanValue()) {
            this.item.host.preferenceStorage.getUserSettingA0Style().setValue(ThemeStyle.SYSTEM);
        }
    }
}
