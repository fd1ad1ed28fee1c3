/*
 * Shows the trigger picker for a single gesture passed in the fragment arguments. onCreate must
 * set the gesture on TeldeVexViewModel before the view is built, because onViewCreated uses it to
 * fill the toolbar title. The view then wires a tab-linked pager, inset padding and an upgrade
 * button that follows the license state. Gesture, denied and granted events from the view model
 * lead back, to the system-alert-window permission screen, or to the accessibility permission
 * screen, respectively.
 */
package telmeto.teldevex.ui

import action.databinding.DataBindingInflater
import telmeto.permission.AccessibilityPermissionReason
import telmeto.permission.SystemAlertWindowPermissionReason
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n_2
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import base.BaseFragment
import bindings.TriggerPickerBinding
import app.prefs.live.RectProvider
import gesture.GestureType
import javax.inject.Inject
import license.LicenseState
import app.navigation.NavigationActions
import app.nav.navigate
import app.teldevex.SettingsPagerAdapter
import app.teldevex.TeldeVexViewModel

class TeldeVexFragment : BaseFragment() {

    private val viewModel: TeldeVexViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TeldeVexViewModel::class.java)
    }

    companion object {
        /**
         * Argument key whose value must be the name of a GestureType constant.
         */
        private const val EXTRA_GESTURE = "extra_gesture"
    }

    @Inject
    lateinit var licenseState: LicenseState

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider

    @Inject
    lateinit var navigationActions: NavigationActions


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // validate
        val gesture = arguments?.getString(EXTRA_GESTURE)
        // A missing gesture leaves nothing to show, so the fragment pops the back stack instead. A
        // name that is present but unknown makes valueOf throw IllegalArgumentException.
        if (gesture == null) {
            // invalid state
            n_2.k(this).popBackStack()
        } else {
            viewModel.gesture = GestureType.valueOf(gesture)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onViewCreated expects this root to carry a data binding; the requireNotNull there fails
        // otherwise.
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_trigger_picker, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = requireNotNull(DataBindingUtil.getBinding<TriggerPickerBinding>(view))
        // Tying the binding to the view lifecycle, not the fragment's, stops binding updates once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val toolbar = binding.toolbar as Toolbar
        toolbar.findViewById<View>(R.id.navigationIcon)?.setOnClickListener {
            // Navigate back
            n_2.k(this).popBackStack()

        }

        val titleView = toolbar.findViewById<TextView>(R.id.settings_toolbar_title)
        if (titleView != null) {

            // The pattern's gesture_name placeholder is filled with a readable gesture name.
            // Variants share one string: for example, all four swipe-down constants give
            // R.string.swipe_down, so the title does not state the finger count.
            val title = viewModel.run {
                val template = stringRepository.getPattern(R.string.trigger_picker_title)
                template.put(
                    "gesture_name",
                    stringRepository.getString(
                        when (gesture) {
                            GestureType.GESTURE_PINCH_IN -> R.string.pinch_in
                            GestureType.GESTURE_PINCH_OUT -> R.string.pinch_out
                            GestureType.GESTURE_SWIPE_DOWN_MULTI -> R.string.swipe_down
                            GestureType.GESTURE_SWIPE_DOWN_THREE_FINGERS -> R.string.swipe_down
                            GestureType.GESTURE_SWIPE_DOWN_TWO_FINGERS -> R.string.swipe_down
                            GestureType.GESTURE_SWIPE_DOWN_SINGLE -> R.string.swipe_down
                            GestureType.GESTURE_SWIPE_UP_MULTI -> R.string.swipe_up
                            GestureType.GESTURE_SWIPE_UP_THREE_FINGERS -> R.string.swipe_up
                            GestureType.GESTURE_SWIPE_UP_TWO_FINGERS -> R.string.swipe_up
                            GestureType.GESTURE_SWIPE_UP_SINGLE -> R.string.swipe_up
                            GestureType.GESTURE_DOUBLE_TAP -> R.string.double_tap
                            GestureType.GESTURE_TWO_FINGER_TAP -> R.string.two_finger_tap
                            GestureType.GESTURE_THREE_FINGER_TAP -> R.string.three_finger_tap
                            GestureType.GESTURE_FOUR_FINGER_TAP -> R.string.four_finger_tap
                        }
                    )
                )
                template.format()
            }
            titleView.text = title


        }

        val viewPager = binding.viewpager
        val model = viewModel
        viewPager.adapter = SettingsPagerAdapter(model, viewLifecycleOwner, insetProvider)
        // Links the tab bar to the pager so each adapter page gets a tab and the selection stays
        // in sync.
        binding.tabs.setupWithViewPager(binding.viewpager)

        // Observing with the view lifecycle owner detaches this observer when the view is
        // destroyed, as with every observer below.
        insetProvider.rectLiveData.observe(viewLifecycleOwner, InsetsObserver(binding))

        // The button may be absent from the toolbar, hence the safe call. A null button is still
        // passed to LicenseObserver, which then skips it.
        val upgradeButton =
            toolbar.findViewById<Button>(R.id.settings_toolbar_upgrade_button)
                .apply {
                    this?.setOnClickListener {
                        navigate(
                            navigationActions.openUpgrade(
                                "promo_category_upgrade_button",
                                "app_intro_screen",
                                false
                            ),
                            n_2.k(this@TeldeVexFragment)
                        )
                    }
                }

        licenseState.licensed.observe(viewLifecycleOwner,
            LicenseObserver(upgradeButton, titleView)
        )


        viewModel.run {
            // The event payload is unused; any gesture event just leaves the picker.
            gestureEvent.observe(viewLifecycleOwner, Observer {
                n_2.k(this@TeldeVexFragment).popBackStack()
            })

            deniedEvent.observe(
                viewLifecycleOwner,
                Observer {
                    navigate(
                        navigationActions.openSystemAlertWindowPermission(
                            SystemAlertWindowPermissionReason.GESTURE_TRIGGER
                        ),
                        n_2.k(this@TeldeVexFragment)
                    )
                }
            )

            grantedEvent.observe(
                viewLifecycleOwner,
                Observer {

                    navigate(
                        navigationActions.openAccessibilityPermission(
                            AccessibilityPermissionReason.GESTURE_TRIGGER
                        ),
                        n_2.k(this@TeldeVexFragment)
                    )
                }
            )
        }


    }

    private class LicenseObserver(
        private val upgradeButton: Button?,
        private val toolbarTitle: TextView?
    ) :
        Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            // A null license value counts as unlicensed. The button gets the negated flag, and the
            // title is centered when licensed and start-aligned otherwise.
            val v = t == true

            if (upgradeButton != null) {
                n_2.p(upgradeButton, v.not())
            }

            if (toolbarTitle != null) {
                toolbarTitle.gravity = if (v) Gravity.CENTER else Gravity.START
            }
        }
    }

    private class InsetsObserver(private val binding: TriggerPickerBinding) :
        Observer<Rect> {
        /**
         * Only the top edge takes the inset; bottom, left and right padding are passed back
         * unchanged. For example, a Rect with top 63 sets the top padding to 63, whatever its
         * other sides hold.
         */
        override fun onChanged(t: Rect) {
            binding.root.updatePadding(
                top = t.top,
                bottom = binding.root.paddingBottom,
                left = binding.root.paddingLeft,
                right = binding.root.paddingRight
            )
        }
    }
}
