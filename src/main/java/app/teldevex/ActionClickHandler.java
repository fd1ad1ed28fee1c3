/*
 * When run, passes the action row's trigger item and the view model, reached through the binder's
 * mapper, to TeldeVexViewModel.onTriggerClicked.
 */
package app.teldevex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public ActionClickHandler(ActionItemBinder action_itemBinder) {
        super(0);
        this.binder = action_itemBinder;
    }

    public final ActionItemBinder binder;
    public Unit invoke() {
        ActionItemBinder binder = this.binder;
        TeldeVexViewModel.onTriggerClicked(binder.mapper.viewModel, binder.item);
        return Unit.INSTANCE;
    }
}
