/*
 * Builds the list of gesture settings rows and keeps each row's summary in step with the trigger
 * assigned to its gesture. The constructor seeds fourteen label holders with the "none" string and
 * wraps each one in a row through createItem, with divider rows between the tap, swipe-down,
 * swipe-up and pinch groups. It then registers gestureObserver with observeForever on the trigger
 * source's change stream. Each change relabels every gesture, and a click on a row posts that
 * row's GestureType to gestureEvents. s0 undoes the registration and cancels disposables; until it
 * runs, the trigger source keeps referring to this object.
 */
package app.gestures;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.k0_2;

import androidx.lifecycle.z_2;

import app.gesture.trigger.GestureTriggerSource;

import app.launcher.TriggerItem;

import app.livedata.SingleLiveData;

import app.prefs.live.ViewAnimations;

import app.prefs2.SubscriptionGroup;

import app.strings.StringSource;

import art.cryptowalls.playstore.R;

import eo.Intrinsics;

import gesture.GestureType;

import java.util.List;

import kotlin.Unit;

import settings.SettingsItem;

import settings.SettingsState;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

public final class GestureSettingsViewModel extends k0_2 {
   /**
    * Each of these fourteen holders is the summary of one row. It starts as the "none" string, and
    * gestureObserver later overwrites it with the label of the assigned trigger.
    */
   public final MutableLiveData<CharSequence> doubleTapLabel;
   /**
    * createItem's click action sets the clicked row's GestureType here.
    */
   public final SingleLiveData<GestureType> gestureEvents;
   /**
    * Kept in a field so that s0 can pass the same instance to removeObserver. A new instance would
    * leave the registered one attached.
    */
   public final z_2<Unit> gestureObserver;
   public final GestureTriggerSource gestureTriggerManager;
   /**
    * Only s0 touches this group, by cancelling it.
    */
   public final SubscriptionGroup disposables;
   public final MutableLiveData<CharSequence> fourFingerTapLabel;
   public final MutableLiveData<List<SettingsItem>> items;
   public final MutableLiveData<CharSequence> pinchInLabel;
   public final MutableLiveData<CharSequence> pinchOutLabel;
   public final StringSource stringRepository;
   public final MutableLiveData<CharSequence> swipeDownLabel;
   public final MutableLiveData<CharSequence> swipeDownMultiLabel;
   public final MutableLiveData<CharSequence> swipeDownThreeFingersLabel;
   public final MutableLiveData<CharSequence> swipeDownTwoFingersLabel;
   public final MutableLiveData<CharSequence> swipeUpLabel;
   public final MutableLiveData<CharSequence> swipeUpMultiLabel;
   public final MutableLiveData<CharSequence> swipeUpThreeFingersLabel;
   public final MutableLiveData<CharSequence> swipeUpTwoFingersLabel;
   public final MutableLiveData<CharSequence> threeFingerTapLabel;
   public final MutableLiveData<CharSequence> twoFingerTapLabel;

   /**
    * Every label holder must be assigned before createItem binds it and before the observer is
    * registered, because both read these fields.
    */
   public GestureSettingsViewModel(StringSource stringRepository, GestureTriggerSource gestureTriggerManager) {
      Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
      Intrinsics.checkNotNullParameter(gestureTriggerManager, "gestureTriggerManager");
      this.stringRepository = stringRepository;
      this.gestureTriggerManager = gestureTriggerManager;
      this.gestureEvents = new SingleLiveData();
      // Rows show "none" until the first change reaches gestureObserver.
      this.doubleTapLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.twoFingerTapLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.threeFingerTapLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.fourFingerTapLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeUpLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeUpTwoFingersLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeUpThreeFingersLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeUpMultiLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeDownLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeDownTwoFingersLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeDownThreeFingersLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.swipeDownMultiLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.pinchInLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      this.pinchOutLabel = new MutableLiveData(stringRepository.getCharSequence(R.string.none));
      // Builds seventeen rows: 4 taps, a divider, 4 swipe-downs, a divider, 4 swipe-ups, a divider
      // and 2 pinches. Each row's summary holder must be the one that the observer's switch writes
      // for the same GestureType, or a row would show another gesture's trigger.
      List settingsItems = ArraysKt.toList(new SettingsItem[]{this.createItem(R.string.settings_title_gesture_double_tap, this.doubleTapLabel, GestureType.GESTURE_DOUBLE_TAP), this.createItem(R.string.settings_title_gesture_two_finger_tap, this.twoFingerTapLabel, GestureType.GESTURE_TWO_FINGER_TAP), this.createItem(R.string.settings_title_gesture_three_finger_tap, this.threeFingerTapLabel, GestureType.GESTURE_THREE_FINGER_TAP), this.createItem(R.string.settings_title_gesture_four_finger_tap, this.fourFingerTapLabel, GestureType.GESTURE_FOUR_FINGER_TAP), new SettingsItem(new SettingsState(), R.layout.view_settings_divider), this.createItem(R.string.settings_title_gesture_swipe_down, this.swipeDownLabel, GestureType.GESTURE_SWIPE_DOWN_SINGLE), this.createItem(R.string.settings_title_gesture_swipe_down_two_fingers, this.swipeDownTwoFingersLabel, GestureType.GESTURE_SWIPE_DOWN_TWO_FINGERS), this.createItem(R.string.settings_title_gesture_swipe_down_three_fingers, this.swipeDownThreeFingersLabel, GestureType.GESTURE_SWIPE_DOWN_THREE_FINGERS), this.createItem(R.string.settings_title_gesture_swipe_down_multi, this.swipeDownMultiLabel, GestureType.GESTURE_SWIPE_DOWN_MULTI), new SettingsItem(new SettingsState(), R.layout.view_settings_divider), this.createItem(R.string.settings_title_gesture_swipe_up, this.swipeUpLabel, GestureType.GESTURE_SWIPE_UP_SINGLE), this.createItem(R.string.settings_title_gesture_swipe_up_two_fingers, this.swipeUpTwoFingersLabel, GestureType.GESTURE_SWIPE_UP_TWO_FINGERS), this.createItem(R.string.settings_title_gesture_swipe_up_three_fingers, this.swipeUpThreeFingersLabel, GestureType.GESTURE_SWIPE_UP_THREE_FINGERS), this.createItem(R.string.settings_title_gesture_swipe_up_multi, this.swipeUpMultiLabel, GestureType.GESTURE_SWIPE_UP_MULTI), new SettingsItem(new SettingsState(), R.layout.view_settings_divider), this.createItem(R.string.settings_title_gesture_pinch_in, this.pinchInLabel, GestureType.GESTURE_PINCH_IN), this.createItem(R.string.settings_title_gesture_pinch_out, this.pinchOutLabel, GestureType.GESTURE_PINCH_OUT)});
      this.items = new MutableLiveData(settingsItems);
      this.disposables = new SubscriptionGroup();
      // Takes no notice of the value it receives and rereads every gesture's trigger from the
      // source instead, so one change refreshes all fourteen labels.
      this.gestureObserver = new z_2() {
         public void e(Object value) {
            GestureSettingsViewModel viewModel = GestureSettingsViewModel.this;
            GestureTriggerSource triggerSource = viewModel.gestureTriggerManager;
            // Walks every GestureType constant, not only the one that changed.
            GestureType[] gestures = GestureType.values();
            int count = gestures.length;

            for(int index = 0; index < count; ++index) {
               GestureType gesture = gestures[index];
               TriggerItem trigger = triggerSource.getTrigger(gesture);
               CharSequence label;
               // A missing trigger and a trigger without a label both fall back to "none". For
               // example, an unassigned GESTURE_PINCH_IN sets pinchInLabel to the "none" text.
               if (trigger == null || (label = trigger.getLabel()) == null) {
                  label = viewModel.stringRepository.getCharSequence(R.string.none);
               }

               // Each gesture's label holder is picked by the gesture's ordinal.
               MutableLiveData target;
               // The mapping depends on the declaration order of GestureType: ordinal 0 goes to
               // pinchInLabel and 13 to fourFingerTapLabel. Reordering or inserting constants
               // would send labels to the wrong rows.
               switch(gesture.ordinal()) {
               case 0:
                  target = viewModel.pinchInLabel;
                  break;
               case 1:
                  target = viewModel.pinchOutLabel;
                  break;
               case 2:
                  target = viewModel.swipeDownMultiLabel;
                  break;
               case 3:
                  target = viewModel.swipeDownThreeFingersLabel;
                  break;
               case 4:
                  target = viewModel.swipeDownTwoFingersLabel;
                  break;
               case 5:
                  target = viewModel.swipeDownLabel;
                  break;
               case 6:
                  target = viewModel.swipeUpMultiLabel;
                  break;
               case 7:
                  target = viewModel.swipeUpThreeFingersLabel;
                  break;
               case 8:
                  target = viewModel.swipeUpTwoFingersLabel;
                  break;
               case 9:
                  target = viewModel.swipeUpLabel;
                  break;
               case 10:
                  target = viewModel.doubleTapLabel;
                  break;
               case 11:
                  target = viewModel.twoFingerTapLabel;
                  break;
               case 12:
                  target = viewModel.threeFingerTapLabel;
                  break;
               case 13:
                  target = viewModel.fourFingerTapLabel;
                  break;
               // Any ordinal above 13 has no row, so the loop moves on without writing anything.
               default:
                  continue;
               }

               // The row whose summary is bound to this holder in createItem shows the new label.
               ViewAnimations.setValueIfNew(target, label);
            }

         }
      };
      // Registered last because, if the change stream already holds a value, LiveData calls the
      // observer straight away, and the observer reads every label field.
      gestureTriggerManager.getChanges().observeForever(this.gestureObserver);
   }

   /**
    * Builds one clickable row: the title comes from titleRes, the summary follows the given live
    * label, and a click posts the gesture to gestureEvents.
    */
   public final SettingsItem createItem(int titleRes, LiveData<CharSequence> summary, GestureType gesture) {
      SettingsState state = new SettingsState();
      Intrinsics.checkNotNullParameter(state, "$receiver");
      String title = this.stringRepository.getString(titleRes);
      ViewAnimations.setValueIfNew(state.titleData, title);
      state.bindSummary(summary);
      // The lambda captures gesture, so each row reports its own type no matter which row was
      // built last.
      state.fallbackClickAction = (Function0)(new Function0() {
         public Unit invoke() {
            GestureSettingsViewModel.this.gestureEvents.setValue(gesture);
            return Unit.INSTANCE;
         }
      });
      return new SettingsItem(state, R.layout.view_settings_item);
   }

   /**
    * Must be called for this object to be released. Without it, the observeForever registration
    * keeps this view model attached to the trigger source.
    */
   public void s0() {
      this.gestureTriggerManager.getChanges().removeObserver(this.gestureObserver);
      this.disposables.cancel();
   }
}
