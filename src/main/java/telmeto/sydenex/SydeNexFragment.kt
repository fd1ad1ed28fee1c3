/*
 * Runs the license check screen and the sheet shown when the license can't be confirmed. The
 * binding is inflated into a LiveData in onCreateView and read again in onViewCreated, and insets
 * reach the root layout as top and bottom padding. Back presses and the view model's show dialog
 * event both go to the navigation descriptor's start destination. On a retry event with no dialog
 * held in activeDialog, a new unlicensed sheet opens. Otherwise that dialog is shown again and the
 * license check restarts in the view model's scope.
 */
package telmeto.sydenex

import android.app.Dialog
import android.content.DialogInterface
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
import app.databinding.AbstractSubscriptionBinding
import app.extensions.navigateToDestination
import app.licensecheck.UnlicensedSheet
import app.navigation.NavigationDescriptor
import app.prefs.live.RectProvider
import app.sydenex.LicenseCheckViewModel
import app.sydenex.initLicenseCheck
import base.BaseFragment
import app.update2.requireValue
import art.cryptowalls.playstore.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import wallpaper.text.WallpaperTextUtils

class SydeNexFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigationDescriptor: NavigationDescriptor
    @Inject lateinit var insetProvider: RectProvider
    lateinit var binding: LiveData<AbstractSubscriptionBinding>
    /**
     * Null means no dialog is held, so the next retry event shows a fresh sheet.
     */
    var activeDialog: DialogInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_purchase_pending, container)

        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(LicenseCheckViewModel::class.java)

        // The label lets this@TelmeTo refer to the binding, which the inset observer needs instead
        // of the fragment.
        binding.requireValue().run TelmeTo@{
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = viewModel
            insetProvider.rectLiveData.observe(viewLifecycleOwner, SydeNexInsetObserver(this@TelmeTo))

            requireActivity().addBackPressedCallback(viewLifecycleOwner) {
                navigateToDescriptor()
            }
        }

        viewModel.showDialogEvent.observe(viewLifecycleOwner, Observer {
            navigateToDescriptor()
        })
        viewModel.retryEvent.observe(viewLifecycleOwner, Observer {

            when {
                activeDialog == null -> {
                    UnlicensedSheet().run Modal@{
                        // this@SydeNexFragment is needed because inside run, this is the sheet.
                        show(this@SydeNexFragment.parentFragmentManager, UnlicensedSheet::class.java.name)
                        val showListener = UnlicensedShowListener(this@SydeNexFragment)
                        // Without a dialog yet, the sheet keeps the listener until it creates one
                        when (val dialog = dialog) {
                            null -> showListener
                            else -> {
                                dialog.setOnShowListener(showListener)
                                null
                            }
                        }.also { showListener ->
                            showListener?.let {this@Modal.showListener = it }
                        }
                    }
                } else -> {
                    (activeDialog as? Dialog)?.show()

                    viewModel.run LicensePending@{
                        // Both flags are cleared before the network check, so each retry starts
                        // from the same state.
                        retryOnFailure = false
                        pendingRetry = null

                        when {
                            networkState.isConnected() -> {
                                if (licenseCheckController.trialCount == 2) {
                                    pendingRetry = when {
                                        retryOnFailure -> {
                                            emitExit()
                                            null
                                        }
                                        else -> false
                                    }
                                }
                            }
                            else -> {
                                // Without a connection, the failure texts are set to the
                                // no-network info and recommendation strings before the check
                                // restarts.
                                pendingRetry = false

                                // There is no network
                                failureInfo = stringRepository.getString(R.string.license_check_no_network_info)
                                failureRecommendation = stringRepository.getString(R.string.license_check_no_network_recommendation)
                            }
                        }

                        null
                    }.also {
                        // This runs after the run block, so the flags and failure texts above are
                        // already set when initLicenseCheck is launched.
                        WallpaperTextUtils.viewModelScopeJob(viewModel).launch { viewModel.initLicenseCheck() }
                    }
                }
            }
        })
    }

    private fun navigateToDescriptor() {
        n_2.k(this).navigateToDestination(navigationDescriptor.startDestinationId)
    }

    class SydeNexInsetObserver(
        private val binding: AbstractSubscriptionBinding
    ) : Observer<Any> {
        /**
         * A non-Rect value throws ClassCastException. A rect with top 48 and bottom 0 sets top
         * padding to 48 and bottom padding to 0, and left and right padding stay as they are.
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
