/*
 * Writes ThemeStyle.DARK to the shared style preference whenever the dark row's checked state
 * turns true.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import eo.p_2;
import theme.ThemeStyle;

public final class DarkThemeListener<T> implements Observer<Boolean> {
    public final DarkThemeItemLambda item;

    public DarkThemeListener(DarkThemeItemLambda darkThemeItemLambda) {
        this.item = darkThemeItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        p_2.f(bool, "checked");
        // False is ignored, so unchecking never clears the style. It only changes when another
        // style row reports true and writes its own value.
        if (bool.booleanValue()) {
            this.item.host.preferenceStorage.getUserSettingA0Style().setValue(ThemeStyle.DARK);
        }
    }
}
