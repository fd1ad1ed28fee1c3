/*
 * Fills the sign-in row's SettingsState in three steps. It sets the title through
 * ViewAnimations.setValueIfNew, binds the summary to the view model's accountSummary, and installs
 * a SignInClickAction as the fallback click.
 */
package app.settings;

import app.prefs.live.ViewAnimations;

import art.cryptowalls.playstore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.SettingsState;

public final class SignInItemInitializer extends Lambda implements Function1 {
    public final SignInItemFactory owner;

    public SignInItemInitializer(SignInItemFactory thisRef) {
        super(1);
        this.owner = thisRef;
    }

    @Override
    public Object invoke(Object argument) {
        SettingsState state = (SettingsState) argument;
        Intrinsics.g(state, "$receiver");
        // The title comes from the resources of the owning settings view model.
        String text = this.owner.owner.resources.getString(R.string.sign_in_title_account);
        ViewAnimations.setValueIfNew(state.titleData, text);
        state.bindSummary(this.owner.owner.accountSummary);
        // The action keeps this initializer so that, when tapped, it can climb back through two
        // owner links to the view model and its account repository.
        state.fallbackClickAction = new SignInClickAction(this);
        return Unit.INSTANCE;
    }
}
