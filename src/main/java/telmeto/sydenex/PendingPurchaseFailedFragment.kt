/*
 * Shows the screen for a pending purchase that failed and connects its view model to navigation.
 * The layout binding is inflated into a LiveData in onCreateView and read again in onViewCreated,
 * so the two must run in that order. Back presses and the view model's close event both return to
 * the navigation descriptor's start destination. The view model's navigation event opens the
 * license upsell. Window insets arrive through the injected rect provider and become top and
 * bottom padding on the root layout.
 */
package telmeto.sydenex

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import action.databinding.DataBindingInflater
import ui.addBackPressedCallback
import app.databinding.AbstractPendingPurchaseBinding
import app.extensions.navigateToBuyLicenseUpsell
import app.extensions.navigateToDestination
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.navigation.NavigationDescriptor
import app.prefs.live.RectProvider
import app.prefs.live.animateHighlighting as animateHighlightingWithDefaults
import app.sydenex.PendingPurchaseViewModel
import resources.ResourceRepository
import base.BaseFragment
import app.update2.animatingHighlightColors
import app.update2.requireValue
import art.cryptowalls.playstore.R
import javax.inject.Inject

class PendingPurchaseFailedFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigationController: FragmentNavigator
    @Inject lateinit var insetProvider: RectProvider
    @Inject lateinit var navigationDescriptor: NavigationDescriptor
    @Inject lateinit var navigationActions: NavigationActions
    @Inject lateinit var resourceRepository: ResourceRepository
    lateinit var binding: LiveData<AbstractPendingPurchaseBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_pending_purchase_failed, container)

        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PendingPurchaseViewModel::class.java)

        // The label lets this@TelmeTo name the binding rather than the fragment, so the inset
        // observer is given the binding.
        binding.requireValue().run TelmeTo@{
            lifecycleOwner = viewLifecycleOwner
            // Here this is the binding, so the assignment sets the binding's view model variable,
            // not a fragment field.
            this.viewModel = viewModel
            insetProvider.rectLiveData.observe(viewLifecycleOwner, PendingPurchaseFailedInsetObserver(this@TelmeTo))
            requireActivity().addBackPressedCallback(viewLifecycleOwner) {
                navigateToDescriptor()
            }

            actionButton.animateHighlightingWithDefaults(resourceRepository.animatingHighlightColors)
        }

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            navigateToDescriptor()
        })
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            navigationActions.navigateToBuyLicenseUpsell(this, navigationController, it)
        })
    }

    private fun navigateToDescriptor() {
        n_2.k(this).navigateToDestination(navigationDescriptor.startDestinationId)
    }

    class PendingPurchaseFailedInsetObserver(
        private val binding: AbstractPendingPurchaseBinding
    ) : Observer<Any> {
        /**
         * The value is cast to Rect, so anything else throws ClassCastException. Only vertical
         * padding follows the insets. With left padding 16, right padding 16 and a rect with top
         * 63 and bottom 126, the padding becomes 16, 63, 16, 126.
         */
        override fun onChanged(rect: Any) {
            rect as Rect

            binding.rootLayout.run {
                setPadding(
                        paddingLeft,
                        rect.top,
                        paddingRight,
                        rect.bottom
                )
            }
        }
    }
}
