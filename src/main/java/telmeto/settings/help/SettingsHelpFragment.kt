/*
 * Shows the help settings list and turns each event stream of a fragment-scoped SettingsViewModel
 * into a UI action: opening a URL in a custom tab, opening the store listing, showing the update
 * overview sheet, resetting and opening the tutorial, scheduling an app restart, or showing a
 * toast. The injected store linker and tutorial manager are lateinit, so they must be injected
 * before those events fire or access throws. The toolbar also gets a settings icon, always shown,
 * that navigates to the overview.
 */
package telmeto.settings.help

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.nav.navigate
import app.restart.AppRestarter
import app.settings4.SettingsViewModel
import app.support.openCustomTab
import app.support.openInStore
import app.support.showToastWithDefault
import art.cryptowalls.playstore.R
import javax.inject.Inject
import settings.SettingsFragment
import settings.SettingsItem
import store.link.StoreLinker
import tutorial.TutorialManager

class SettingsHelpFragment : SettingsFragment() {

    @Inject
    lateinit var feedbackHelper: AppRestarter

    @Inject
    lateinit var appStoreDescriptor: StoreLinker

    @Inject
    lateinit var tutorialManager: TutorialManager

    private val viewModel: Lazy<SettingsViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getString(R.string.help)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.value.apply {
            openUrlEvent.observe(viewLifecycleOwner) {
                requireContext().openCustomTab(it)
            }
            leaveReviewEvent.observe(viewLifecycleOwner) {
                requireContext().openInStore(appStoreDescriptor, it)
            }
            closeEvent.observe(viewLifecycleOwner) {
                navigationActions.openUpdateOverviewSheet(requireActivity())
            }
            tutorialHelpEvent.observe(viewLifecycleOwner) {
                // The reset finishes before the navigation call, so the tutorial destination opens
                // after the manager's state has been cleared.
                tutorialManager.reset()
                navigate(navigationActions.openTutorial(true), findNavController())
            }
            restartEvent.observe(viewLifecycleOwner) {
                // Start the restart sequence after a short delay
                activity?.window?.decorView?.postDelayed(AppRestartRunnable(this@SettingsHelpFragment), 200L)
            }
            toastMessage.observe(viewLifecycleOwner) {
                requireContext().showToastWithDefault(it)
            }
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.value.itemsLiveData

    override fun setupToolbarMenu(view: ActionMenuView) {
        view.menu.add(R.string.settings).apply {
            icon = requireContext().getDrawable(R.drawable.ic_outline_settings_24px)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                navigate(navigationActions.openOverview(), findNavController())
                // Returning true marks the click as handled.
                true
            }
        }
    }
}
