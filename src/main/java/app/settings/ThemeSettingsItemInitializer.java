/*
 * Fills the theme row's SettingsState. It sets the settings_title_theme string as title through
 * ViewAnimations.setValueIfNew, binds the summary to themeSummary of GestureSettingsItems, and
 * sets a ThemeSettingsClickAction as the fallback click.
 */
package app.settings;

import app.prefs.live.ViewAnimations;

import art.cryptowalls.playstore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.SettingsState;

public final class ThemeSettingsItemInitializer extends Lambda implements Function1 {
    public final ThemeSettingsItemFactory owner;

    public ThemeSettingsItemInitializer(ThemeSettingsItemFactory thisRef) {
        super(1);
        this.owner = thisRef;
    }

    @Override
    public Object invoke(Object argument) {
        SettingsState state = (SettingsState) argument;
        Intrinsics.g(state, "$receiver");
        String text = this.owner.owner.resources.getString(R.string.settings_title_theme);
        ViewAnimations.setValueIfNew(state.titleData, text);
        state.bindSummary(this.owner.owner.themeSummary);
        // The action keeps this initializer so that a tap can reach GestureSettingsItems through
        // two owner links.
        state.fallbackClickAction = new ThemeSettingsClickAction(this);
        return Unit.INSTANCE;
    }
}
