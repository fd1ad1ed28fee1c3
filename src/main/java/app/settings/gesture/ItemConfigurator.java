/*
 * Fills a fresh SettingsState for one action item. It sets the label, icon and click behavior and
 * binds the checked state to the view model's selected action. It also installs the SDK-gated
 * predicate for one action id and adds a forever observer that writes the gesture's trigger when
 * the item becomes checked.
 */
package app.settings.gesture;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import eo.p_2;

import app.launcher.TriggerActionType;
import app.prefs.live.ViewAnimations;
import kotlin.Unit;
import settings.SettingsState;
import yl.l_2;
import app.prefs.base.j_2;

public final class ItemConfigurator extends j_2 implements l_2 {
    public final ItemFactory owner;

    public ItemConfigurator(ItemFactory owner) {
        super(1);

        this.owner = owner;
    }

    /**
     * Configures the settings state for this action.
     *
     * @return Unit
     */
    @Override
    public Object n(Object it) {
        final SettingsState state = (SettingsState) it;
        p_2.g(state, "$receiver");

        final String titleStr = owner.setting.getLabel();
        ViewAnimations.setValueIfNew(state.titleData, titleStr);
        // Reads the icon LiveData's current value once and casts it to Drawable.
        state.icon = (Drawable) owner.setting.getIcon().getValue();
        state.unlockOnClick = true;
        // This initial true is set before the binding below; checkedLiveData only emits once
        // selectedActionLiveData holds a value.
        state.setChecked(true);
        final MutableLiveData<TriggerActionType> actionLiveData =
                owner.listener.outer.selectedActionLiveData;
        final SelectedGesturePredicate predicate = new SelectedGesturePredicate<>(this);
        // checked while the selected action is this item's action
        final MediatorLiveData<Boolean> checkedLiveData = new MediatorLiveData<>();
        checkedLiveData.addSource(actionLiveData, value -> checkedLiveData.setValue((Boolean) predicate.apply(value)));
        state.bindChecked(checkedLiveData);
        // action id 3 gets the SDK-gated handler
        if (owner.selectedAction.id == 3) {
            state.enabledPredicate = new SdkGatedToggle(this);
        }
        // Registered forever with no removal here, so it lives as long as the state; because items
        // are cached, that is one observer per action key.
        state.checked.observeForever(new CheckedChangeObserver<>(this));

        return Unit.INSTANCE;
    }
}
