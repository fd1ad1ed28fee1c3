/*
 * Transfer-account settings action: each call fires transferEvent on the view model, with no
 * sign-in check, unlike the sign-out and delete actions.
 */
package settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransferAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsAccountViewModel viewModel;

    public TransferAccountAction(SettingsAccountViewModel settingsAccountViewModel) {
        super(0);
        this.viewModel = settingsAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.viewModel.transferEvent.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
