/*
 * Click handler for the sign-in settings row. It follows the owner links from initializer to
 * factory to view model, and posts Unit on flickSpeedChanges when no account is signed in,
 * otherwise on gestureStates.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInClickAction extends Lambda implements Function0 {
    public final SignInItemInitializer owner;

    public SignInClickAction(SignInItemInitializer thisRef) {
        super(0);
        this.owner = thisRef;
    }

    @Override
    public Object invoke() {
        if (!this.owner.owner.owner.accountRepository.isSignedIn()) {
            this.owner.owner.owner.flickSpeedChanges.setValue(Unit.INSTANCE);
        } else {
            this.owner.owner.owner.gestureStates.setValue(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
