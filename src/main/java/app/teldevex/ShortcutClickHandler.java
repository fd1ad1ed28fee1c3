/*
 * When run, passes the shortcut row's trigger item and the view model, reached through the
 * binder's mapper, to TeldeVexViewModel.onTriggerClicked.
 */
package app.teldevex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortcutClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ShortcutItemBinder binder;
    public ShortcutClickHandler(ShortcutItemBinder shortcutItemBinder) {
        super(0);
        this.binder = shortcutItemBinder;
    }
    public Unit invoke() {
        ShortcutItemBinder binder = this.binder;
        TeldeVexViewModel.onTriggerClicked(binder.mapper.viewModel, binder.item);
        return Unit.INSTANCE;
    }
}
