/*
 * Backs a picker that assigns one action to a gesture. Construction starts an async load of
 * trigger items into actionsLiveData. Its forever-observer, Listener, turns each trigger item into
 * a cached radio-button SettingsItem and publishes the list through items. Once selectedGesture is
 * set, gestureObserver pushes that gesture's current action type into selectedActionLiveData, and
 * each item watches that value to decide whether it is checked. onCleared removes both observers.
 */
package app.settings.gesture;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import eo.p_2;

import app.gesture.trigger.GestureTriggerSource;
import app.gestures.ActionTriggersUseCase;
import app.launcher.TriggerActionType;
import app.launcher.TriggerItem;
import app.livedata.SingleLiveData;
import app.settings.schedule.SettingsUtils;
import gesture.GestureType;
import permissions.PermissionsProvider;
import kotlin.Unit;
import ol.k_2;
import ol.r_2;
import result.Result;
import settings.SettingsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GesturePickerViewModel extends ViewModel {
    /**
     * Never assigned in this class; while it stays null, gestureObserver and CheckedChangeObserver
     * do nothing.
     */
    public GestureType selectedGesture;
    public final GestureTriggerSource gestureTriggerManager;
    public final SingleLiveData<Unit> refreshEvent;
    /**
     * Keyed by action type key and never cleared. Each key's SettingsItem, with its state and
     * observers, is built once and reused on every later load.
     */
    public final Map<String, SettingsItem> itemCache;
    public final MutableLiveData<List<SettingsItem>> itemsLiveData;
    public final LiveData<List<SettingsItem>> items;
    /**
     * Holds the action assigned to selectedGesture. Every item's checked state is derived from it,
     * and CheckedChangeObserver compares against it before writing.
     */
    public final MutableLiveData<TriggerActionType> selectedActionLiveData;
    public final MutableLiveData<Result<List<TriggerItem>>> actionsLiveData;
    public final Observer<Result<List<TriggerItem>>> actionsObserver;
    public final Observer<Unit> gestureObserver;

    public GesturePickerViewModel(GestureTriggerSource gestureTriggerManager,
                                  ActionTriggersUseCase getBasicGestureActionsTriggerInfos,
                                  PermissionsProvider permissionsProvider) {
        p_2.g(gestureTriggerManager, "gestureTriggerManager");
        p_2.g(getBasicGestureActionsTriggerInfos, "getBasicGestureActionsTriggerInfos");
        p_2.g(permissionsProvider, "permissionsProvider");

        this.gestureTriggerManager = gestureTriggerManager;
        this.refreshEvent = new SingleLiveData<>();
        itemCache = new LinkedHashMap<>();
        itemsLiveData = new MutableLiveData<>(r_2.p);
        items = itemsLiveData;
        selectedActionLiveData = new MutableLiveData<>();
        actionsLiveData = new androidx.lifecycle.y_2<>();
        actionsObserver = new Listener(permissionsProvider);
        gestureObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                Unit it = (Unit) value;
                GestureType gesture = GesturePickerViewModel.this.selectedGesture;
                if (gesture != null) {
                    MutableLiveData<TriggerActionType> liveData =
                            GesturePickerViewModel.this.selectedActionLiveData;
                    TriggerItem trigger = GesturePickerViewModel.this.gestureTriggerManager.getTrigger(
                            gesture);
                    // A gesture without a trigger counts as ACTION_NONE.
                    TriggerActionType triggerActionType =
                            (trigger != null) ?
                                    SettingsUtils.getActionType(trigger) :
                                    TriggerActionType.ACTION_NONE;
                    liveData.setValue(triggerActionType);
                }
            }
        };

        final LiveData<Result<List<TriggerItem>>> actionsLiveData = this.actionsLiveData;
        // Uses observeForever because a ViewModel has no lifecycle owner; the load below delivers
        // its result into this same LiveData.
        actionsLiveData.observeForever(this.actionsObserver);
        final MutableLiveData<Result<List<TriggerItem>>> actionTriggers = this.actionsLiveData;
        // Runs the use case with Unit as input. The double cast through the raw MutableLiveData
        // type lets the same object pass where a wildcard element type is expected.
        getBasicGestureActionsTriggerInfos.runAsync(Unit.INSTANCE,
                (androidx.lifecycle.y_2<Result<List<? extends TriggerItem>>>) (MutableLiveData) actionTriggers);
    }

    @Override
    public void onCleared() {
        // Observers added with observeForever stay until removed, so both are detached here when
        // the view model is discarded.
        this.actionsLiveData.removeObserver(this.actionsObserver);
        this.gestureTriggerManager.getChanges().removeObserver(this.gestureObserver);
    }

    /**
     * Turns loaded triggers into cached settings items.
     */
    public final class Listener implements Observer {
        public final GesturePickerViewModel outer = GesturePickerViewModel.this;
        public final PermissionsProvider permissionsProvider;

        Listener(PermissionsProvider permissionsProvider) {
            this.permissionsProvider = permissionsProvider;
        }

        @Override
        public void onChanged(Object value) {
            final Result<List<TriggerItem>> actions = (Result<List<TriggerItem>>) value;
            // Only Success results are used. Any other Result, or a Success with null data, leaves
            // the current list unchanged.
            final Result.Success success =
                    (actions instanceof Result.Success ? (Result.Success) actions : null);
            if (success != null) {
                final List<TriggerItem> data = (List<TriggerItem>) success.data;
                if (data != null) {
                    final MutableLiveData<List<SettingsItem>> liveData =
                            GesturePickerViewModel.this.itemsLiveData;
                    final List<TriggerItem> iterable = data;
                    final ArrayList<SettingsItem> result = new ArrayList<>(k_2.U(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        final TriggerItem triggerItem = (TriggerItem) iterator.next();
                        // The action type is computed per trigger item and serves both as the
                        // item's own action and, through its key, as the cache key.
                        TriggerActionType selectedAction =
                                SettingsUtils.getActionType(triggerItem);
                        final GesturePickerViewModel viewModel =
                                GesturePickerViewModel.this;
                        String key =
                                SettingsUtils.getActionType(triggerItem).key;
                        final ItemFactory factory =
                                new ItemFactory(triggerItem,
                                        selectedAction, this);
                        // On a cache miss the factory builds and configures a new item; on a hit
                        // the factory goes unused and the cached item is reused. Two trigger items
                        // with the same key put the same item in the list twice.
                        SettingsItem item =
                                viewModel.itemCache.get(key);
                        if (item == null) {
                            item = (SettingsItem) factory.invoke();
                            viewModel.itemCache.put(key, item);
                        }
                        result.add(item);
                    }
                    // Replaces the whole list in one setValue, so observers of items get one full
                    // list per load.
                    liveData.setValue(result);
                }
            }
        }
    }
}
