/*
 * Runs a license check screen and routes each result event from its view model to a destination.
 * Valid, missing and expired licenses first pop this screen with navigateUp, then open the
 * licensed app, install or upgrade screen. Network errors and offline state open an error or
 * unlicensed screen on top without popping. A checking event shows a LicenseCheckDialogFragment
 * and starts the check only once its dialog is visible, storing that dialog for reuse.
 */
package telmeto.licensekey

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import telmeto.error.ErrorStatusCode
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import art.cryptowalls.playstore.R
import action.databinding.DataBindingInflater
import base.BaseFragment
import app.databinding.ItemImageBinding
import app.update2.requireValue
import javax.inject.Inject
import app.licensekey.LicenseCheckDialogFragment
import app.licensekey.LicenseKeyRootViewModel
import app.nav.navigate
import app.navigation.NavigationActions
import app.prefs.live.RectProvider

class LicenseKeyRootFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider
    /**
     * Dialog of the last shown LicenseCheckDialogFragment, set in its show listener; null before
     * the first check.
     */
    var dialog: DialogInterface? = null
    lateinit var binding: LiveData<ItemImageBinding>

    @Inject
    lateinit var navigationActions: NavigationActions
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingInflater.inflateLiveData(
            this, inflater, R.layout.fragment_license_key_root, container
        )
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(LicenseKeyRootViewModel::class.java)
        binding.requireValue().run {
            lifecycleOwner = viewLifecycleOwner
            itemViewModel = viewModel
        }
        insetProvider.rectLiveData.observe(
            viewLifecycleOwner,
            LicenseKeyRootBottomPaddingObserver(binding.requireValue())
        )
        viewModel.retryEvent.observe(viewLifecycleOwner, Observer {
            // Android 10 (API 29) and later get a connectivity panel over the app; older versions
            // open the wireless settings screen.
            startActivity(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            } else {
                Intent(Settings.ACTION_WIRELESS_SETTINGS)
            })
        })
        viewModel.noLicenseEvent.observe(viewLifecycleOwner, Observer {
            // Popping first makes the next screen take this one's place in the back stack instead
            // of stacking above it.
            findNavController().navigateUp()
            navigationActions.openInstallCompanionApp().navigate(findNavController())
        })
        viewModel.validLicenseEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
            navigationActions.openLicensedKeyApp().navigate(findNavController())
        })
        viewModel.expiredLicenseEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
            navigationActions.openUpgradeToCompanionApp().navigate(findNavController())
        })
        viewModel.networkErrorEvent.observe(viewLifecycleOwner, Observer {
            // The no-connection status code goes to the error screen, and this screen stays on the
            // back stack beneath it.
            navigationActions.openNetworkError(ErrorStatusCode.NoConnection).navigate(findNavController())
        })
        viewModel.offlineEvent.observe(viewLifecycleOwner, Observer {
            navigationActions.openUnlicensed().navigate(findNavController())
        })
        // The check starts only once the dialog is visible. The first event, or one after the
        // dialog fragment was dismissed, shows a new dialog fragment; later events show the stored
        // dialog again and restart the check.
        viewModel.checkingEvent.observe(viewLifecycleOwner, Observer {
            val dialog = dialog
            // The same tag is used for show and for the lookup, so the lookup finds the dialog
            // fragment shown here while it is still attached.
            if (dialog == null || parentFragmentManager.findFragmentByTag(LicenseCheckDialogFragment::class.java.name) == null) {
                val df = LicenseCheckDialogFragment()
                df.show(parentFragmentManager, LicenseCheckDialogFragment::class.java.name)
                // Keeps the shown dialog for reuse and starts the check once it is visible
                val listener = DialogInterface.OnShowListener { shownDialog ->
                    this.dialog = shownDialog
                    viewModel.startLicenseCheck()
                }
                // Right after show() the fragment transaction has usually not run, so the dialog
                // can still be null; then the listener goes to the fragment's onShowListener to be
                // attached later.
                df.dialog.let { d ->
                    if (d == null) {
                        df.onShowListener = listener
                    } else {
                        d.setOnShowListener(listener)
                    }
                }
            } else {
                (dialog as? Dialog)?.show()
                viewModel.startLicenseCheck()
            }
        })
    }
}
