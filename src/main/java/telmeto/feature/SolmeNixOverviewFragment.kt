/*
 * Hosts the meter overview screen: it inflates the bound layout, wires it to a fragment-scoped
 * SolmeNixOverviewViewModel and places two SolmeNixItemFragment children. The main item is fed the
 * injected handle, and the surplus item a static handle that starts at 1.5 times the first tier
 * value. After recreation, the restored children are reused and only reattached to their sources.
 * Otherwise new children are committed and attached once the transaction commits. Navigation
 * events from the view model open the license upsell.
 */
package telmeto.feature

import action.databinding.DataBindingInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import art.cryptowalls.playstore.R
import app.databinding.SolmeNixOverviewBindingBase
import app.solmenix.SolmeNixItemFragment
import app.solmenix.FeatureTiers
import app.solmenix.StaticSolmeNixHandle as FeedConfig
import app.solmenix.SolmeNixHandle as SetConstants
import base.BaseFragment
import app.insets.createInsetsListener
import javax.inject.Inject
import app.navigation.NavigationActions
import app.nav.navigateSafely
import resources.ResourceRepository
import app.prefs4.SettingsFlows
import app.prefs.live.RectProvider
import app.prefs.live.ViewportState

class SolmeNixOverviewFragment : BaseFragment() {

    @field:Inject
    lateinit var windowDimens: ViewportState

    @field:Inject
    lateinit var dimensionsHolder: RectProvider

    @field:Inject
    lateinit var resourceRepository: ResourceRepository

    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @field:Inject
    lateinit var solmeNixConstants: FeatureTiers

    @field:Inject
    lateinit var navigationActions: NavigationActions

    @field:Inject
    lateinit var stringsHolder: SettingsFlows

    /**
     * Level source for the main meter item.
     */
    @field:Inject
    lateinit var solmeNixItemConfig: SetConstants

    /**
     * Lazy, so the injected solmeNixConstants is read only after injection. It starts at 1.5
     * times the first tier value, e.g. 40.0 gives 60.0. This throws if firstTierValue is null.
     */
    private val surplusConfigLazy: Lazy<FeedConfig> = lazy {
        FeedConfig(
            MutableLiveData(solmeNixConstants.firstTierValue!! * 1.5),
            true
        )
    }

    /**
     * Both item fragments are assigned in onViewCreated, either newly created or restored.
     */
    private lateinit var solmeNixItemFragment: SolmeNixItemFragment

    private lateinit var surplusMeterItemFragment: SolmeNixItemFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingInflater.inflateRoot(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_feature_meter_overview,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the view model for onStart, which marks the overview as seen in preferences.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Throws if the view was not inflated through data binding.
        val overviewContainerFragmentBase =
            DataBindingUtil.getBinding<SolmeNixOverviewBindingBase>(view)
                ?: throw IllegalArgumentException("Required value was null.")

        // The child fragment manager restores children after recreation, so a found instance is
        // reused instead of adding a second one.
        val restoredItemFragment = childFragmentManager.findFragmentById(R.id.feature_meter_item)
        if (restoredItemFragment !is SolmeNixItemFragment) {

            childFragmentManager.commit {
                solmeNixItemFragment = SolmeNixItemFragment()
                replace(R.id.feature_meter_item, solmeNixItemFragment)

                // Attaching waits until the replace transaction has committed.
                runOnCommit {
                    solmeNixItemFragment.itemViewModel.attachSource(solmeNixItemConfig)
                }
            }
        } else {
            solmeNixItemFragment = restoredItemFragment
            // A restored child still needs attachSource; that call detaches any earlier handle
            // before observing this one.
            restoredItemFragment.itemViewModel.attachSource(solmeNixItemConfig)
        }

        val restoredSurplusFragment = childFragmentManager.findFragmentById(R.id.surplus_meter_item)
        if (restoredSurplusFragment !is SolmeNixItemFragment) {

            childFragmentManager.commit {
                surplusMeterItemFragment = SolmeNixItemFragment()
                replace(R.id.surplus_meter_item, surplusMeterItemFragment)

                runOnCommit {
                    // The first read here builds the surplus handle, and later views of the same
                    // fragment instance reuse it.
                    surplusMeterItemFragment.itemViewModel.attachSource(surplusConfigLazy.value)
                }
            }
        } else {
            surplusMeterItemFragment = restoredSurplusFragment
            restoredSurplusFragment.itemViewModel.attachSource(surplusConfigLazy.value)
        }

        overviewContainerFragmentBase.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SolmeNixOverviewFragment.viewModel)

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            toolbar.findViewById<View?>(R.id.navigationIcon)?.setOnClickListener {
                findNavController().navigateUp()
            }

            // Applies window insets to the toolbar and scroll view whenever the viewport rect
            // changes.
            windowDimens.rectLiveData.observe(viewLifecycleOwner, createInsetsListener(requireContext(), toolbar, scrollView))
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            navigateSafely(
                navigationActions.openBuyLicenseUpsell(
                    it
                ),
                findNavController()
            )
        })
    }

    /**
     * Scoped to this fragment, so it outlives view recreation.
     */
    private val viewModelLazy: Lazy<SolmeNixOverviewViewModel> = lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SolmeNixOverviewViewModel::class.java)
    }

    val viewModel get() = viewModelLazy.value
}
