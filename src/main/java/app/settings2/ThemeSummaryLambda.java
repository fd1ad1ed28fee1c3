/*
 * Chooses the preview image for a theme summary row from the preview value of the host's current
 * theme descriptor. A String is treated as an image URL and an Integer as an image resource.
 */
package app.settings2;

import eo.p_2;
import kotlin.Unit;
import settings.ImageSettingsState;
import theme.ThemeSettings;
import yl.l_2;
import app.prefs.base.j_2;

public final class ThemeSummaryLambda extends j_2 implements l_2 {
    public final ThemeSettingsViewModel host;

    public ThemeSummaryLambda(ThemeSettingsViewModel themeSettingsScreen2) {
        super(1);
        this.host = themeSettingsScreen2;
    }

    @Override
    public Object n(Object obj) {
        ImageSettingsState imageSettingsState = (ImageSettingsState) obj;
        p_2.g(imageSettingsState, "$receiver");
        Object obj2 = ThemeSettings.getThemeDescriptor(this.host.themeDescriptorProvider).previewImage;
        // Any other type, including null, matches neither branch, so the row's image is left as it
        // was.
        if (obj2 instanceof String) {
            imageSettingsState.setImageUrl((String) obj2);
        } else if (obj2 instanceof Integer) {
            imageSettingsState.setImageRes((Integer) obj2);
        }
        return Unit.INSTANCE;
    }
}
