/*
 * Shows the kill-switch screen and opens a store listing each time its view model emits
 * toastMessage. onCreateView inflates the layout into a LiveData of the binding and returns its
 * root. onViewCreated then gets an AppInfoViewModel from the injected factory, binds it and pads
 * the layout by the bottom inset. The lateinit fields must be assigned before onViewCreated runs,
 * or reading them throws UninitializedPropertyAccessException.
 */
package telmeto.error

import action.databinding.DataBindingInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.MessageButtonBinding
import app.prefs.live.RectProvider
import storelink.loadApplicationIdInStore
import app.update2.requireValue
import app.viewmodel.AppInfoViewModel
import art.cryptowalls.playstore.R
import store.link.StoreLinker
import base.BaseFragment

class AppKillSwitchTriggeredFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var insetProvider: RectProvider

    lateinit var appStoreDescriptor : StoreLinker

    lateinit var binding: LiveData<MessageButtonBinding>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_app_kill_switch_triggered, container)
        return binding.requireValue.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val messageViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppInfoViewModel::class.java)

            val messageButtonBinding = binding.requireValue.apply {
            // Because the binding uses the view's lifecycle, LiveData in the layout stops updating
            // views once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.messageViewModel = messageViewModel
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, AppKillSwitchBottomInsetObserver(messageButtonBinding))

        messageViewModel.toastMessage.observe(viewLifecycleOwner, {
            // The emitted value is ignored, and the application id opened here never changes.
            requireContext().loadApplicationIdInStore(appStoreDescriptor, "com.telmeto.swirlwalls")
        })
    }
}
