/*
 * Shows the update-required screen and opens a store page when its view model asks. onCreateView
 * inflates the layout into a LiveData of the binding and returns its root. onViewCreated gets an
 * UpdateRequiredViewModel from the injected factory, binds it as buttonViewModel, pads the layout
 * by the bottom inset and watches updateRequiredMessage. All four lateinit fields must be set
 * before onViewCreated runs.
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
import app.databinding.ButtonMessageBinding
import app.prefs.live.RectProvider
import app.support.openInStore
import app.update2.requireValue
import app.viewmodel.UpdateRequiredViewModel
import art.cryptowalls.playstore.R
import store.link.StoreLinker
import base.BaseFragment

class AppUpdateRequiredFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var insetProvider: RectProvider

    lateinit var appStoreDescriptor : StoreLinker

    lateinit var binding: LiveData<ButtonMessageBinding>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_app_update_required, container)
        return binding.requireValue.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val updateViewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateRequiredViewModel::class.java)

            val buttonMessageBinding = binding.requireValue.apply {
            // Because the binding uses the view's lifecycle owner, LiveData in the layout stops
            // updating views once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            buttonViewModel = updateViewModel
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, AppUpdateBottomInsetObserver(buttonMessageBinding))

        updateViewModel.updateRequiredMessage.observe(viewLifecycleOwner, {
            // Unlike the kill-switch screen, this passes the emitted value itself to openInStore,
            // together with the store linker.
            requireContext().openInStore(appStoreDescriptor, it)
        })
    }
}
