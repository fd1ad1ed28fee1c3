package app.settings.gesture;

import app.launcher.TriggerActionType;

public final class SelectedGesturePredicate<I, O> implements x8.a_2 {
    public final ItemConfigurator item;

    public SelectedGesturePredicate(ItemConfigurator item) {
        this.item = item;
    }

    @Override
    public final Object a(Object value) {
        final TriggerActionType actionType = (TriggerActionType) value;

        // Reference comparison: only the exact action object of this item matches.
        return (actionType == item.owner.selectedAction);
    }
}
