/*
 * Secondary click for locked rows, built by configureLockedListeners. Each invoke posts the same
 * prepared arguments to the stored event. Repeated taps therefore always send the target, the
 * feature and UnlockOption.Unlock chosen when the row was configured.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.SolmeNixNavigationArguments;

public final class UnlockClickAction extends Lambda implements Function0 {

    public final SingleLiveData navigationEvent;
    public final SolmeNixNavigationArguments arguments;

    @Override
    public final Object invoke() {
        this.navigationEvent.setValue(arguments);
        return Unit.INSTANCE;
    }

    public UnlockClickAction(final SingleLiveData<SolmeNixNavigationArguments> navigationEvent, final SolmeNixNavigationArguments arguments) {
        super(0);
        this.navigationEvent = navigationEvent;
        this.arguments = arguments;
    }
}
