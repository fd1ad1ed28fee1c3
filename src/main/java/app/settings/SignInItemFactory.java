/*
 * Builds the sign-in settings row when invoked. A new SettingsState is filled by
 * SignInItemInitializer and wrapped in a SettingsItem that uses the view_settings_item layout.
 */
package app.settings;

import art.cryptowalls.playstore.R;

import kotlin.jvm.functions.Function0;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.SettingsItem;
import settings.SettingsState;

public final class SignInItemFactory extends Lambda implements Function0 {
    /**
     * The initializer and the click action reach the view model through this link for resources,
     * accountSummary and the click events.
     */
    public final GestureSettingsViewModel owner;

    public SignInItemFactory(GestureSettingsViewModel thisRef) {
        super(0);
        this.owner = thisRef;
    }

    @Override
    public Object invoke() {
        SettingsState state = new SettingsState();
        SignInItemInitializer dataInitializer = new SignInItemInitializer(this);
        Intrinsics.g(dataInitializer, "dataInitializer");
        dataInitializer.invoke(state);
        return new SettingsItem(state, R.layout.view_settings_item);
    }
}
