/*
 * Holds the state of the trigger picker: the tab titles, three LiveData lists of rows, and
 * one-shot events fired on clicks. The constructor starts three asynchronous trigger lookups, one
 * per TriggerMode. Their Result values pass through a mode source that unwraps them and then an
 * items mapper that builds the rows. Each row's click handler calls onTriggerClicked, which checks
 * permissions, may store the item as the trigger for the gesture field, and fires one of three
 * events.
 */
package app.teldevex;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import art.cryptowalls.playstore.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringSource;
import app.gesture.trigger.GestureTriggerSource;
import app.triggers.WallpaperJsonParser;
import app.livedata.SingleLiveData;
import app.prefs.live.ViewAnimations;
import gesture.GestureType;
import permissions.PermissionsProvider;
import result.Result;
import settings.SettingsItem;
import trigger.TriggerValueFunction;
import app.launcher.TriggerItem;
import app.shortcuts2.TriggerMode;
import kotlin.collections.CollectionsKt;

public final class TeldeVexViewModel extends ViewModel {

    public final StringSource stringRepository;

    public final GestureTriggerSource gestureTriggerManager;

    public final PermissionsProvider permissionsProvider;

    public final WallpaperJsonParser actionTriggerManager;

    /**
     * The constructor does not set this field. It must be assigned before a click reaches the
     * trigger-saving branch, or onTriggerClicked throws an uninitialized property exception.
     */
    public GestureType gesture;

    /**
     * Fired only after a trigger has been stored for the current gesture.
     */
    public final SingleLiveData<Unit> gestureEvent = new SingleLiveData<>();

    /**
     * Holds exactly three titles in the order action, app, shortcut. SettingsPagerAdapter uses the
     * list's size as its page count and positions 0 to 2 to pick the matching list.
     */
    public final List<String> tabTitles;

    public final LiveData<List<SettingsItem>> actionItems;

    public final LiveData<List<SettingsItem>> appItems;

    public final LiveData<List<SettingsItem>> shortcutItems;

    /**
     * Fired when an item for which isFavorite is false is clicked while the overlay permission is
     * not granted; nothing is stored then.
     */
    public final SingleLiveData<Unit> deniedEvent = new SingleLiveData<>();

    /**
     * Fired when an item for which isFavorite is true is clicked and checkPermissions returns
     * true; nothing is stored then.
     */
    public final SingleLiveData<Unit> grantedEvent = new SingleLiveData<>();

    public TeldeVexViewModel(
        StringSource stringRepository,
        GestureTriggerSource gestureTriggerManager,
        PermissionsProvider permissionsProvider,
        WallpaperJsonParser actionTriggerManager,
        TriggerValueFunction getTriggerInfosUseCase
    ) {
        super();

        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(gestureTriggerManager, "gestureTriggerManager");
        Intrinsics.checkNotNullParameter(permissionsProvider, "permissionsProvider");
        Intrinsics.checkNotNullParameter(actionTriggerManager, "actionTriggerManager");
        Intrinsics.checkNotNullParameter(getTriggerInfosUseCase, "getTriggerInfosUseCase");

        this.stringRepository = stringRepository;
        this.gestureTriggerManager = gestureTriggerManager;
        this.permissionsProvider = permissionsProvider;
        this.actionTriggerManager = actionTriggerManager;

        tabTitles = CollectionsKt.listOf(new String[]{
            stringRepository.getString(R.string.trigger_picker_tab_title_action),
            stringRepository.getString(R.string.trigger_picker_tab_title_app),
            stringRepository.getString(R.string.trigger_picker_tab_title_shortcut)
        });

        // Each of these holder objects is both passed to runAsync below and used as the head of
        // its tab's mapping chain.
        y_2<Result<List<TriggerItem>>> actionLiveData = new y_2<>();
        y_2<Result<List<TriggerItem>>> appLiveData = new y_2<>();
        y_2<Result<List<TriggerItem>>> shortcutLiveData = new y_2<>();

        LiveData<Result<List<TriggerItem>>> actionTriggersListSource = actionLiveData;
        LiveData<Result<List<TriggerItem>>> appTriggersListSource = appLiveData;
        LiveData<Result<List<TriggerItem>>> shortcutTriggersListSource = shortcutLiveData;

        // Each tab has two steps: the mode source turns the Result into a plain collection, then
        // the items mapper makes one SettingsItem per trigger, with this view model attached for
        // clicks.
        actionItems = ViewAnimations.mapLiveData(
            ViewAnimations.mapLiveData(actionTriggersListSource, ActionModeSource.instance),
            new ActionItemsMapper(this)
        );

        appItems = ViewAnimations.mapLiveData(
            ViewAnimations.mapLiveData(appTriggersListSource, AppModeSource.instance),
            new AppItemsMapper(this)
        );

        shortcutItems = ViewAnimations.mapLiveData(
            ViewAnimations.mapLiveData(shortcutTriggersListSource, ShortcutModeSource.instance),
            new ShortcutItemsMapper(this)
        );

        // The lookups start only after all three chains are built, and each has its own holder and
        // mode.
        getTriggerInfosUseCase.runAsync(TriggerMode.TRIGGER_MODE_ACTION, actionLiveData);
        getTriggerInfosUseCase.runAsync(TriggerMode.TRIGGER_MODE_APP, appLiveData);
        getTriggerInfosUseCase.runAsync(TriggerMode.TRIGGER_MODE_SHORTCUT, shortcutLiveData);
    }

    /**
     * Exactly one event fires per click. An accessibility action while the accessibility access is
     * still missing fires grantedEvent; any other item while drawing over apps is not allowed fires
     * deniedEvent. Otherwise the item is stored as the trigger for the current gesture and
     * gestureEvent fires.
     */
    public static final void onTriggerClicked(TeldeVexViewModel viewModel, TriggerItem item) {
        // isFavorite decides which check applies. For example, an item where isFavorite is true
        // but checkPermissions returns false skips the first two branches and is saved for the
        // gesture.
        boolean used = viewModel.actionTriggerManager.isFavorite(item);

        SingleLiveData<Unit> event;

        if (used && viewModel.permissionsProvider.checkPermissions()) {
            event = viewModel.grantedEvent;
        } else if (!used && !viewModel.permissionsProvider.isOverlayGranted()) {
            event = viewModel.deniedEvent;
        } else {
            GestureType gesture = viewModel.gesture;
            // If gesture was never assigned, an exception is thrown here, so nothing is stored and
            // no event fires.
            if (gesture == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gesture");
                throw null;
            }
            // Only this branch changes stored state; the other two branches just signal the view.
            viewModel.gestureTriggerManager.setTrigger(gesture, item);

            event = viewModel.gestureEvent;
        }

        event.l(Unit.INSTANCE);
    }
}
