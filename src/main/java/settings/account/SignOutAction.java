/*
 * Sign-out settings action: when a user is signed in it signs out of the auth manager right away
 * and then launches SignOutJob in viewModelScope; when nobody is signed in it does nothing.
 */
package settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class SignOutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsAccountViewModel viewModel;

    public SignOutAction(SettingsAccountViewModel settingsAccountViewModel) {
        super(0);
        this.viewModel = settingsAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        if (this.viewModel.firebaseAuthManager.isSignedIn()) {
            SettingsAccountViewModel viewModel = this.viewModel;
            // Signing out happens synchronously before the coroutine starts, so SignOutJob begins
            // with the user already signed out.
            viewModel.firebaseAuthManager.signOut();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getFallbackConfig(), CoroutineStart.DEFAULT, new SignOutJob(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
