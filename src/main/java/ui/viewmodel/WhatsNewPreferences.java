/*
 * Adapts an ExtraSettings instance into a WhatsNewSource and keeps it in the public preferences
 * field; the context is used only during construction.
 */
package ui.viewmodel;

import android.content.Context;

import art.cryptowalls.playstore.R;

import app.prefs3.AppPreferences;
import app.prefs3.ExtraSettings;

public final class WhatsNewPreferences extends WhatsNewSource {
    public final ExtraSettings preferences;

    public WhatsNewPreferences(Context context,
                               AppPreferences preferenceDefaults,
                               ExtraSettings preferences) {
        super();
        this.preferences = preferences;
        context.getResources().getInteger(R.integer.show_intro_mode_whats_new_version_code);
    }

}
