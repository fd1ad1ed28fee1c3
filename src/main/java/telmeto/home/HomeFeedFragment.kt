/*
 * Hosts the fragment class named by the injected navigation descriptor inside the home layout's
 * container, and may show a bottom sheet each time the fragment resumes. The child is created only
 * when the container holds a different class, so a restored child survives view recreation.
 */
package telmeto.home

import action.databinding.DataBindingInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.databinding.FrameBindingBase
import app.home.BaseNavigationFragment
import app.install.InstallPrompter
import app.navigation.NavigationDescriptor
import app.preferences.UserPreferences
import art.cryptowalls.playstore.R
import javax.inject.Inject

/**
 * Shows the navigation descriptor's fragment in the container
 */
class HomeFeedFragment : BaseNavigationFragment() {

    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var instantAppManager: InstallPrompter
    @Inject lateinit var navigationDescriptor: NavigationDescriptor


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet reappears each time the preference value is false and
        // the install prompter reports it is unavailable.
        if (!userPreferences.getUserPrefK().value() && !instantAppManager.isAvailable()) {
            navigationActions.showBottomSheet(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingInflater.inflateRoot(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_home,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val baseBinding = requireNotNull(DataBindingUtil.getBinding<FrameBindingBase>(view))

        val currentFragment = childFragmentManager.findFragmentById(R.id.container)
        val currentNavigationFragmentClass = currentFragment?.javaClass

        // A null current fragment gives a null class, which never matches, so the first view
        // creation always installs the child.
        if (currentNavigationFragmentClass != navigationDescriptor.fragmentClass) {
            childFragmentManager.commit {
                // newInstance needs a public no-argument constructor, and the cast throws if the
                // class is not a Fragment.
                replace(R.id.container, navigationDescriptor.fragmentClass.newInstance() as Fragment)
            }
        }

        baseBinding.setLifecycleOwner(viewLifecycleOwner)
    }
}
