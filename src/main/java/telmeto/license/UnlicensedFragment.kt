/*
 * Shows the unlicensed screen and turns the view model's events into actions: opening a store
 * page, opening connectivity settings, navigating up, or showing an UnlicensedSheet that runs the
 * license check. The binding is inflated into a LiveData holder in onCreateView, which must run
 * before onViewCreated reads it with requireValue. The sheet's dialog is kept in a field, so later
 * network-restored events show that dialog again instead of creating a new sheet.
 */
package telmeto.license

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import contextutils.openInStoreByPackage
import app.databinding.TwoButtonBinding
import app.update2.requireValue
import javax.inject.Inject
import app.licensecheck.UnlicensedSheet
import app.licensecheck.UnlicensedViewModel
import store.link.PlayStoreLinker
import app.prefs.live.RectProvider

class UnlicensedFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider

    lateinit var binding: LiveData<TwoButtonBinding>
    /**
     * Dialog of the shown UnlicensedSheet, set by its show listener; it stays null until the first
     * sheet has appeared.
     */
    var dialog: DialogInterface? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is held as LiveData and read back with requireValue, so
        // onCreateView must set it before any other use.
        binding = DataBindingInflater.inflateLiveData(
            this, inflater, R.layout.fragment_unlicensed, container
        )
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity's instance, the one UnlicensedSheet takes, so the sheet hears the check's result.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(UnlicensedViewModel::class.java)
        binding.requireValue().run {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = viewModel
        }
        // The observer is tied to the view lifecycle, so padding updates stop once the view is
        // destroyed.
        insetProvider.rectLiveData.observe(
            viewLifecycleOwner,
            UnlicensedBottomPaddingObserver(binding.requireValue())
        )
        viewModel.networkEvent.observe(viewLifecycleOwner, Observer {
            // Opens the store page for one fixed package name; a null context, as after detach,
            // skips the call.
            context?.openInStoreByPackage(linker = PlayStoreLinker(), packageName = "art.cryptowalls.playstore")
        })
        viewModel.settingsEvent.observe(viewLifecycleOwner, Observer {
            // On Android 10 (API 29) and later, a connectivity settings panel opens over the app;
            // older versions open the full wireless settings screen.
            startActivity(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            } else {
                Intent(Settings.ACTION_WIRELESS_SETTINGS)
            })
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
        viewModel.networkRestoredEvent.observe(viewLifecycleOwner, Observer {
            val dialog = dialog
            if (dialog == null) {
                val dialogFragment = UnlicensedSheet()
                dialogFragment.show(parentFragmentManager, UnlicensedSheet::class.java.name)
                // Keeps the shown dialog for reuse and starts the check once it is visible
                val listener = DialogInterface.OnShowListener { shownDialog ->
                    this.dialog = shownDialog
                    viewModel.initLicenseCheck()
                }
                // Right after show(), the sheet's dialog may not exist yet, because the fragment
                // transaction runs later; then the listener is handed to the sheet's showListener
                // property, otherwise it is set on the existing dialog.
                dialogFragment.dialog.let { currentDialog ->
                    if (currentDialog == null) {
                        dialogFragment.showListener = listener
                    } else {
                        currentDialog.setOnShowListener(listener)
                    }
                }
            } else {
                (dialog as? Dialog)?.show()
                // The stored dialog is shown again and the check starts right away.
                viewModel.initLicenseCheck()
            }
        })
    }
}
