/*
 * When run, passes the app row's trigger item and the view model, reached through the binder's
 * mapper, to TeldeVexViewModel.onTriggerClicked.
 */
package app.teldevex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public AppClickHandler(AppItemBinder appItemBinder) {
        super(0);
        this.binder = appItemBinder;
    }

    public final AppItemBinder binder;
    public Unit invoke() {
        AppItemBinder binder = this.binder;
        TeldeVexViewModel.onTriggerClicked(binder.mapper.viewModel, binder.item);
        return Unit.INSTANCE;
    }
}
