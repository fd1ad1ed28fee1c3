/*
 * When an item's radio state turns on, assigns that item's trigger to the view model's selected
 * gesture.
 */
package app.settings.gesture;

import androidx.lifecycle.Observer;

import eo.p_2;

import gesture.GestureType;

public final class CheckedChangeObserver<T> implements Observer {
    public final ItemConfigurator item;

    public CheckedChangeObserver(ItemConfigurator item) {
        this.item = item;
    }

    @Override
    public void onChanged(Object value) {
        final Boolean isChecked = (Boolean) value;
        final GestureType triggerSource = item.owner.listener.outer.selectedGesture;
        // Nothing happens while no gesture is selected, and unchecking never writes. A write
        // happens only when the checked item's action differs from the one already selected, so
        // reflecting the current selection does not save it again.
        if (triggerSource != null) {
            p_2.f(isChecked, "isChecked");
            if (isChecked &&
                    item.owner.listener.outer.selectedActionLiveData.getValue() !=
                            item.owner.selectedAction) {
                item.owner.listener.outer.gestureTriggerManager.setTrigger(triggerSource,
                        item.owner.setting);
            }
        }
    }
}
