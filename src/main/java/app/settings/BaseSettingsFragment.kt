/*
 * Builds a settings screen whose list comes from the view model's sessionItems, with a help item
 * always in the toolbar and a debug item only when the view model is enabled. Each one-off
 * LiveData signal from the view model becomes a navigation, a toast or the sign-in dialog.
 * onViewCreated fills sessionItems first, then registers observers tied to the view lifecycle.
 * Last, if the arguments carry an item key, it scrolls to that item and highlights it.
 */
package app.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.nav.navigate
import app.signin.SignInDialogFragment
import app.support.toastFromResource
import app.text2.SolmeNixLabels
import art.cryptowalls.playstore.R
import com.telmeto.firestoreui.SignInReason
import app.prefs.live.updateValue as assignValue
import settings.SettingsAdapter
import settings.SettingsFragment
import settings.SettingsItem

abstract class BaseSettingsFragment : SettingsFragment() {

    abstract val viewModel: GestureSettingsViewModel

    override val toolbarTitle: CharSequence
        get() = getString(R.string.settings)

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.sessionItems

    /**
     * Both menu items are added on every call, with the debug item ahead of help when present;
     * each click listener navigates and returns true so the click counts as handled.
     */
    override fun setupToolbarMenu(view: ActionMenuView) {
        if (viewModel.isEnabled) {
            view.menu.add(R.string.debug).apply {
                icon = resources.getDrawable(R.drawable.ic_bug_report_24dp)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    navigationActions.openDebugSettings().navigate(findNavController())
                    true
                }
            }
        }

        view.menu.add(R.string.help).apply {
            icon = resources.getDrawable(R.drawable.ic_round_help_outline_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                navigationActions.openHelpSettings().navigate(findNavController())
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the abstract property once, so every observer below is registered on this same
        // instance.
        val viewModel = viewModel

        // Must run before the argument handling at the end, which reads settingsItems.value;
        // without it that value can be null and no item is scrolled to.
        viewModel.sessionItems.assignValue(viewModel.buildSessionItems())

        // Each observer below fires on every emission for as long as the view lifecycle is active;
        // most ignore the value and only navigate.
        viewModel.flickSpeedState.observe(viewLifecycleOwner) {
            navigationActions.openThemeSettings().navigate(findNavController())
        }

        viewModel.flickSpeedDetailState.observe(viewLifecycleOwner) {
            navigationActions.openGesturesSettings().navigate(findNavController())
        }

        viewModel.flickEnabledState.observe(viewLifecycleOwner) {
            navigationActions.openDarkWallpapers().navigate(findNavController())
        }

        // Here the emitted value is passed through as the gesture type for the picker destination.
        viewModel.gestureItems.observe(viewLifecycleOwner) { gestureType ->
            navigationActions.openBasicGesturePicker(gestureType).navigate(findNavController())
        }

        viewModel.gestureStates.observe(viewLifecycleOwner) {
            navigationActions.openAccountSettings().navigate(findNavController())
        }

        viewModel.bonusState.observe(viewLifecycleOwner) {
            navigationActions.openFlickEffectsUnsupported().navigate(findNavController())
        }

        // The emitted value and userPreferences are handed to the helper, which decides the
        // navigation.
        viewModel.sensitivityLabels.observe(viewLifecycleOwner) {
            SolmeNixLabels.navigateToSolmeNix(
                navigationActions,
                this,
                navigationController,
                it,
                userPreferences
            )
        }

        viewModel.sensitivityLabelsFast.observe(viewLifecycleOwner) {
            SolmeNixLabels.navigateToBuyLicenseUpsell(
                navigationActions,
                this,
                navigationController,
                it
            )
        }

        viewModel.darkThemeState.observe(viewLifecycleOwner) {
            navigationActions.openFlickEffectsSettings().navigate(findNavController())
        }

        viewModel.sensitivityLabelsSlow.observe(viewLifecycleOwner) {
            navigationActions.openSolmeNixOverview().navigate(findNavController())
        }

        // The value is a string resource handed to toastFromResource; if the fragment has no
        // context, no toast is shown.
        viewModel.flickSpeedLive.observe(viewLifecycleOwner) {
            context?.toastFromResource(it)
        }

        // Opens the sign-in sheet with USER_INITIATED, tagged with the dialog's class name.
        viewModel.flickSpeedChanges.observe(viewLifecycleOwner) {
            SignInDialogFragment.newInstance(SignInReason.USER_INITIATED)
                .show(requireFragmentManager(), SignInDialogFragment::class.java.name)
        }

        viewModel.gestureOptions.observe(viewLifecycleOwner) {
            navigationActions.openScheduledChangeSettings().navigate(findNavController())
        }

        // With no arguments or no key under SETTINGS_ITEM_KEY_ARGUMENT, nothing is scrolled or
        // highlighted.
        arguments?.let {
            val itemKey = it.getString(SETTINGS_ITEM_KEY_ARGUMENT)

            if (itemKey != null) {
                val items = settingsItems.value

                if (items != null) {
                    // Matches on each item's data.key; with items keyed "a", "b", "c" and key "b"
                    // the position is 1.
                    val position = items.indexOfFirst {
                        it.data.key == itemKey
                    }

                    // If the adapter is not a SettingsAdapter, the list still scrolls but nothing
                    // is highlighted.
                    binding.settingsList.apply {
                        scrollToPosition(position)
                        (adapter as? SettingsAdapter)?.highlightedPosition = position
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Callers put the target item's key in the arguments under this name.
         */
        const val SETTINGS_ITEM_KEY_ARGUMENT = "settings_item_key"
    }
}
