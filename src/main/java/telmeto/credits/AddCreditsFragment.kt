/*
 * Runs the add-credits screen, where the user buys credits or chooses a reward ad. In onCreate it
 * registers a listener for the "rewardAdResult" fragment result on the activity's fragment
 * manager. Once the view exists it binds CreditsViewModel, applies insets, sends purchase events
 * to ActivityAction and turns reward-ad events into navigation. The activity-scoped
 * RewardAdViewModel is initialized on every resume and again whenever an ad closes.
 */
package telmeto.credits

import action.databinding.DataBindingInflater
import telmeto.navigation.NavigationTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.billing.BillingSkuDescriptor
import app.billing.ProductType
import app.databinding.CardListBinding
import app.credits.CreditsViewModel
import app.prefs.live.RectProvider
import javax.inject.Inject
import app.logging.Logger2
import app.nav.navigate
import app.navigation.NavigationActions
import app.actions.ActivityAction
import rewardad.RewardAdResultListener
import app.rewardad.RewardAdViewModel
import app.support.ContextHelper

class AddCreditsFragment : BaseFragment() {

    @Inject
    lateinit var insetProvider: RectProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigationActions: NavigationActions
    @Inject
    lateinit var purchaseHandler: ActivityAction
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same
     * activity; creditsViewModel below is scoped to this fragment only.
     */
    private val rewardAdViewModel: RewardAdViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get()
    }
    private val creditsViewModel: CreditsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationActions1 = navigationActions
        Logger2.verbose("[RewardAdDebug] setFragmentResultListener()")
        // If the fragment has no activity yet, no result listener is registered.
        val fragManager = activity?.supportFragmentManager
        if (fragManager != null) {
            val listener = RewardAdResultListener(this, navigationActions1)
            fragManager.setFragmentResultListener("rewardAdResult", this, listener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater,
            R.layout.fragment_add_credits_layout, container)

    override fun onResume() {
        super.onResume()
        // Initialization repeats on every resume, not once per fragment.
        rewardAdViewModel.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the inflated root was not created by data binding.
        val bind = requireNotNull(DataBindingUtil.getBinding<CardListBinding>(view))

        bind.setViewModel(creditsViewModel)
        bind.setSecondaryViewModel(creditsViewModel)
        bind.lifecycleOwner = viewLifecycleOwner
        bind.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner) {
            // The top inset goes into both padding and height, so the toolbar keeps its full
            // action bar size: with a 168 px action bar and a 72 px inset, it is 240 px tall with
            // 72 px top padding.
            bind.toolbar.updatePadding(top = it.top)
            bind.toolbar.updateLayoutParams {
                height = ContextHelper.resolveAttributeDimension(requireContext(), R.attr.actionBarSize) + it.top
            }
            bind.scrollView.updatePadding(bottom = it.bottom)
        }

        // Each emitted SKU starts a purchase of its productId as an in-app product.
        creditsViewModel.stateEvents.observe(viewLifecycleOwner) { billingSku ->
            purchaseHandler.perform(requireActivity(), BillingSkuDescriptor(ProductType.IN_APP, billingSku.productId))
        }

        // The ad handle is passed with ADD_CREDITS as the target and null as the third argument.
        creditsViewModel.rewardAdEvents.observe(viewLifecycleOwner) { handle ->
            navigate(
                navigationActions.openRewardAd(handle.handle, NavigationTarget.ADD_CREDITS, null),
                findNavController()
            )
        }

        // After an ad closes, initialization runs again so another ad can load.
        rewardAdViewModel.closed.observe(viewLifecycleOwner) {
            Logger2.verbose("load ad requested by RewardAdViewModel")
            rewardAdViewModel.initialize(requireContext())
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
