/*
 * Maps a selected action type to whether it is this item's own action; this feeds the item's
 * checked LiveData.
 */
package app.settings.gesture;

import app.launcher.TriggerActionType;

public final class SelectedGesturePredicate<I, O> implements androidx.arch.core.util.Function {
    public final ItemConfigurator item;

    public SelectedGesturePredicate(ItemConfigurator item) {
        this.item = item;
    }

    @Override
    public final Object apply(Object value) {
        final TriggerActionType actionType = (TriggerActionType) value;

        // Compares by reference, so a null value gives false unless the item's own action is also
        // null.
        return (actionType == item.owner.selectedAction);
    }
}
