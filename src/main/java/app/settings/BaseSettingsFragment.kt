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

    override fun getSettingsItems(): LiveData<List<SettingsItem>> {
        return viewModel.sessionItems
    }

    override fun setupToolbarMenu(view: ActionMenuView) {
        // The debug entry is only added when the view model reports it enabled. Being added first,
        // it sits before help.
        if (viewModel.isEnabled) {
            view.menu.add(R.string.debug).apply {
                icon = resources.getDrawable(R.drawable.ic_bug_report_24dp)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    navActions.openDebugSettings().navigate(findNavController())
                    true
                }
            }
        }

        view.menu.add(R.string.help).apply {
            icon = resources.getDrawable(R.drawable.ic_round_help_outline_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                navActions.openHelpSettings().navigate(findNavController())
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once so every observer below shares the same view model instance returned by the
        // abstract getter.
        val viewModel = viewModel

        // Must run before the argument handling at the end, which reads getSettingsItems().value;
        // without it that value can be null and no item is scrolled to.
        viewModel.sessionItems.assignValue(viewModel.buildSessionItems())

        // Each observer navigates on every value it receives. Tying them to viewLifecycleOwner
        // drops them when the view is destroyed.
        viewModel.flickSpeedState.observe(viewLifecycleOwner) {
            navActions.openThemeSettings().navigate(findNavController())
        }

        viewModel.flickSpeedDetailState.observe(viewLifecycleOwner) {
            navActions.openGesturesSettings().navigate(findNavController())
        }

        viewModel.flickEnabledState.observe(viewLifecycleOwner) {
            navActions.openDarkWallpapers().navigate(findNavController())
        }

        viewModel.gestureItems.observe(viewLifecycleOwner) { gestureType ->
            navActions.openBasicGesturePicker(gestureType).navigate(findNavController())
        }

        viewModel.gestureStates.observe(viewLifecycleOwner) {
            navActions.openAccountSettings().navigate(findNavController())
        }

        viewModel.bonusState.observe(viewLifecycleOwner) {
            navActions.openFlickEffectsUnsupported().navigate(findNavController())
        }

        viewModel.sensitivityLabels.observe(viewLifecycleOwner) {
            SolmeNixLabels.navigateToSolmeNix(
                navActions,
                this,
                featureNavigator,
                it,
                userPreferences
            )
        }

        viewModel.sensitivityLabelsFast.observe(viewLifecycleOwner) {
            SolmeNixLabels.navigateToBuyLicenseUpsell(
                navActions,
                this,
                featureNavigator,
                it
            )
        }

        viewModel.darkThemeState.observe(viewLifecycleOwner) {
            navActions.openFlickEffectsSettings().navigate(findNavController())
        }

        viewModel.sensitivityLabelsSlow.observe(viewLifecycleOwner) {
            navActions.openSolmeNixOverview().navigate(findNavController())
        }

        viewModel.flickSpeedStepLive.observe(viewLifecycleOwner) {
            context?.toastFromResource(it)
        }

        // Sign-in from settings always uses USER_INITIATED; the class name serves as the fragment
        // tag.
        viewModel.flickSpeedChanges.observe(viewLifecycleOwner) {
            SignInDialogFragment.newInstance(SignInReason.USER_INITIATED)
                .show(requireFragmentManager(), SignInDialogFragment::class.java.name)
        }

        viewModel.gestureOptions.observe(viewLifecycleOwner) {
            navActions.openScheduledChangeSettings().navigate(findNavController())
        }

        // SETTINGS_ITEM_KEY_ARGUMENT names an item to scroll to and highlight when the screen
        // opens.
        arguments?.let {
            val itemKey = it.getString(SETTINGS_ITEM_KEY_ARGUMENT)

            if (itemKey != null) {
                val items = getSettingsItems().value

                // Nothing is scrolled or highlighted while the list has no value yet.
                if (items != null) {
                    // indexOfFirst gives -1 when no item has that key, and that value is passed to
                    // both calls below.
                    val position = items.indexOfFirst {
                        it.data.key == itemKey
                    }

                    binding.recyclerView.apply {
                        // highlightedPosition is only set when the adapter is a SettingsAdapter;
                        // the scroll happens either way.
                        scrollToPosition(position)
                        (adapter as? SettingsAdapter)?.highlightedPosition = position
                    }
                }
            }
        }
    }

    companion object {

        const val SETTINGS_ITEM_KEY_ARGUMENT = "settings_item_key"
    }
}
