/*
 * Settings screen for choosing what one gesture triggers. The gesture name comes from the
 * "_gesture" argument and is parsed into a GestureType. That type selects the toolbar title and is
 * set on the view model as selectedGesture. When the view model is first used, its gesture
 * observer is attached permanently to the trigger manager's changes. On every start, refreshEvent
 * is observed again so that it leads to the accessibility permission screen. The list items come
 * from the view model.
 */
package telmeto.settings.basicgestures

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import telmeto.permission.AccessibilityPermissionReason
import art.cryptowalls.playstore.R
import gesture.GestureType
import app.settings.gesture.GesturePickerViewModel
import app.settings.gesture.SettingsBasicGesturePickerArgs
import app.nav.navigate
import settings.SettingsFragment
import settings.SettingsItem

class SettingsBasicGesturePickerFragment : SettingsFragment() {

    private val gestureArgs by lazy {
        val args = requireArguments()

        // requireNotNull throws if the argument is missing. valueOf throws
        // IllegalArgumentException if the string is not the exact name of a GestureType constant.
        val gesture = GestureType.valueOf(requireNotNull(args.getString("_gesture")))

        SettingsBasicGesturePickerArgs(
                gesture
        )
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(GesturePickerViewModel::class.java)
            .apply {
                selectedGesture = gestureArgs.gesture
                // Re-register the observer so it is attached exactly once
                val changes = gestureTriggerManager.changes
                // observeForever is not tied to any lifecycle. The observer stays attached after
                // this fragment is gone until removeObserver is called.
                changes.removeObserver(gestureObserver)
                changes.observeForever(gestureObserver)
            }
    }

    override val toolbarTitle: CharSequence
        get() = stringRepository.getCharSequence(
            when (gestureArgs.gesture) {
                GestureType.GESTURE_PINCH_IN -> R.string.settings_title_gesture_pinch_in
                GestureType.GESTURE_PINCH_OUT -> R.string.settings_title_gesture_pinch_out

                GestureType.GESTURE_SWIPE_DOWN_MULTI -> R.string.settings_title_gesture_swipe_down_multi
                GestureType.GESTURE_SWIPE_DOWN_THREE_FINGERS -> R.string.settings_title_gesture_swipe_down_three_fingers
                GestureType.GESTURE_SWIPE_DOWN_TWO_FINGERS -> R.string.settings_title_gesture_swipe_down_two_fingers
                GestureType.GESTURE_SWIPE_DOWN_SINGLE -> R.string.settings_title_gesture_swipe_down

                GestureType.GESTURE_SWIPE_UP_MULTI -> R.string.settings_title_gesture_swipe_up_multi
                GestureType.GESTURE_SWIPE_UP_THREE_FINGERS -> R.string.settings_title_gesture_swipe_up_three_fingers
                GestureType.GESTURE_SWIPE_UP_TWO_FINGERS -> R.string.settings_title_gesture_swipe_up_two_fingers
                GestureType.GESTURE_SWIPE_UP_SINGLE -> R.string.settings_title_gesture_swipe_up

                GestureType.GESTURE_DOUBLE_TAP -> R.string.settings_title_gesture_double_tap
                GestureType.GESTURE_TWO_FINGER_TAP -> R.string.settings_title_gesture_two_finger_tap
                GestureType.GESTURE_THREE_FINGER_TAP -> R.string.settings_title_gesture_three_finger_tap
                GestureType.GESTURE_FOUR_FINGER_TAP -> R.string.settings_title_gesture_four_finger_tap
            }
        )

    override fun onStart() {
        super.onStart()

        // onStart can run several times for the same view, for example after returning from
        // another app. Without removing the old observers first, each restart would add one more
        // observer and a single event would navigate several times.
        viewModel.refreshEvent.removeObservers(viewLifecycleOwner)
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // The permission screen is opened with the GESTURE_TRIGGER reason.
            navigate(
                navigationActions.openAccessibilityPermission(AccessibilityPermissionReason.GESTURE_TRIGGER),
                findNavController()
            )
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.items
}
