/*
 * Builds a tabbed home screen: a ViewPager fed by TabPagerAdapter and linked to a tab layout,
 * starting on the view model's initial tab. Tabs and the initial tab come from HomeTabsViewModel,
 * and titles come from the string source. Every page is a new instance of the navigation
 * descriptor's fragment class. An observer of the data store's rect LiveData keeps the app bar's
 * top padding equal to that rect's top.
 */
package telmeto.home

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.HomeBinding2
import app.home.BaseNavigationFragment
import app.home.HomeTabsViewModel
import telmeto.feed.root.RootFeedFragment.AppBarOffsetListener
import app.navigation.NavigationDescriptor
import app.strings.StringSource
import art.cryptowalls.playstore.R
import javax.inject.Inject

class HomePagingFragment : BaseNavigationFragment() {

    @Inject lateinit var stringRepository: StringSource
    @Inject lateinit var navigationDescriptor: NavigationDescriptor

    /**
     * Resolved once, on first access in onViewCreated, and scoped to this fragment.
     */
    val pagingViewModel: HomeTabsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(HomeTabsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingInflater.inflateRoot(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_home_paging,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireNotNull(DataBindingUtil.getBinding<HomeBinding2>(view))

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        val tabs = pagingViewModel.tabs

        val pagerAdapter = TabPagerAdapter(
            tabs,
            stringRepository,
            navigationDescriptor,
            childFragmentManager
        )

        binding.pager.apply {
            adapter = pagerAdapter
            // Keeps every tab's page alive offscreen, so switching tabs never destroys a page;
            // with three tabs the limit is 3.
            offscreenPageLimit = pagerAdapter.tabs.size
        }
        binding.tabLayout.setupWithViewPager(binding.pager)

        // indexOf returns -1 when initialTab is not among tabs.
        binding.pager.currentItem = tabs.indexOf(pagingViewModel.initialTab)

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener())
        dataStore.rectLiveData.observe(viewLifecycleOwner, AppBarInsetListener(binding))
    }

    /**
     * Pads the app bar by the top window inset
     */
    class AppBarInsetListener<T>(
        val binding: HomeBinding2
    ) : Observer<T> {
        override fun onChanged(t: T) {
            // The cast throws if the LiveData delivers anything other than a Rect. Only the top
            // padding changes; the other three sides keep their current values.
            val rect = t as Rect
            binding.appBar.let {
                it.setPadding(it.paddingLeft, rect.top, it.paddingRight, it.paddingBottom)
            }
        }
    }

    class TabPagerAdapter(
        val tabs: Array<HomeTab>,
        val stringRepository: StringSource,
        val navigationDescriptor: NavigationDescriptor,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

        /**
         * Caches one fragment per tab in insertion order, so repeated getItem calls for a position
         * return the same instance.
         */
        val pageFragments: MutableMap<HomeTab, Fragment> = LinkedHashMap()

        override fun getCount(): Int = tabs.size

        /**
         * Every tab gets the same fragment class. Tabs differ only in their title and in being
         * separate cache keys.
         */
        override fun getItem(position: Int): Fragment = tabs[position].let { tab ->
            pageFragments.getOrPut(tab) {
                navigationDescriptor.fragmentClass.newInstance() as Fragment
            }
        }

        override fun getPageTitle(position: Int): CharSequence =
            stringRepository.getCharSequence(tabs[position].titleRes)
    }
}
