/*
 * Base for fragments that turn view-model events into navigation and start ad setup when the
 * license state reports unlicensed. onCreate watches the license state for the fragment's whole
 * lifetime. onViewCreated binds four view-model events to destinations built by navigationActions,
 * scoped to the view lifecycle so the observers are dropped when the view is destroyed.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.ads.Task
import base.BaseFragment
import license.LicenseState
import javax.inject.Provider
import app.info.AppInfo
import app.nav.navigate
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.prefs.live.ViewportState
import javax.inject.Inject

abstract class BaseNavigationFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dataStore: ViewportState
    @Inject lateinit var navigationActions: NavigationActions
    @Inject lateinit var navigationController: FragmentNavigator
    @Inject lateinit var adSourceInitializer: Provider<Task>
    @Inject lateinit var licenseState: LicenseState
    @Inject lateinit var analyticsTracker: AppInfo

    open fun createViewModel(): HomeViewModelBase {
        return ViewModelProviders.of(this, viewModelFactory).get(HomeViewModelBase::class.java)
    }

    /**
     * Lazy, so createViewModel runs on first read; subclasses may override it to supply another
     * HomeViewModelBase, and viewModelFactory must already be injected when that first read
     * happens.
     */
    open val viewModel by lazy { createViewModel() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The refresh event goes through the injected navigator together with this fragment, while
        // the other three events use this fragment's NavController.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            navigationController.navigate(navigationActions.openHomeFeed(), this)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            navigate(navigationActions.openOverview(), findNavController())
        }
        // The event value is destructured into header and body, and the upgrade action gets false
        // as its third argument.
        viewModel.promoEvent.observe(viewLifecycleOwner) { (promoHeader, promoBody) ->
            navigate(navigationActions.openUpgrade(promoHeader, promoBody, false), findNavController())
        }
        viewModel.upgradeEvent.observe(viewLifecycleOwner) {
            navigate(navigationActions.openAddCredits(), findNavController())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        licenseState.licensed.observe(this) { licensed ->
            if (licensed == false) {
                adSourceInitializer.get().run()
            }
        }
    }
}
