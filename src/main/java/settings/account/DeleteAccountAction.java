/*
 * Delete-account settings action: a signed-in user fires signedInEvent, while a signed-out user
 * gets a fixed prompt text on signInPrompt; nothing is deleted here.
 */
package settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsAccountViewModel viewModel;

    public DeleteAccountAction(SettingsAccountViewModel settingsAccountViewModel) {
        super(0);
        this.viewModel = settingsAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        if (this.viewModel.firebaseAuthManager.isSignedIn()) {
            this.viewModel.signedInEvent.setValue(Unit.INSTANCE);
        } else {
            this.viewModel.signInPrompt.setValue("Sign in first");
        }
        return Unit.INSTANCE;
    }
}
