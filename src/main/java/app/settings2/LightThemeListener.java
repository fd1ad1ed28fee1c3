/*
 * Saves ThemeStyle.LIGHT to the style preference that every theme-style row shares, but only when
 * the light row becomes checked.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import eo.p_2;
import theme.ThemeStyle;

public final class LightThemeListener<T> implements Observer<Boolean> {
    public final LightThemeItemLambda item;

    public LightThemeListener(LightThemeItemLambda lightThemeItemLambda) {
        this.item = lightThemeItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        p_2.f(bool, "checked");
        // A false value does nothing, so deselecting leaves the stored style alone until another
        // row writes its own.
        if (bool.booleanValue()) {
            this.item.host.preferenceStorage.getUserSettingA0Style().setValue(ThemeStyle.LIGHT);
        }
    }
}
