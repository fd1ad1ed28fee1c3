/*
 * Shows a screen prompting an upgrade to a companion app, with an extended floating action button
 * that expands and starts a highlight animation once it is laid out. The fragment-scoped view
 * model is bound to the layout inflated in onCreateView, bottom insets pad the container, and the
 * view model's action event opens the store page for the package name it carries.
 */
package telmeto.licensekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import action.databinding.DataBindingInflater
import base.BaseFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import contextutils.openInStoreByPackage
import app.databinding.ExtendedFabBinding2
import app.update2.getAnimatingHighlightColors
import app.update2.requireValue
import javax.inject.Inject
import app.licensekey.CompanionUpgradeViewModel
import resources.ResourceRepository
import store.link.PlayStoreLinker
import app.prefs.live.RectProvider
import app.prefs.live.ViewAnimations

class UpgradeToCompanionAppFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider
    lateinit var binding: LiveData<ExtendedFabBinding2>

    @Inject
    lateinit var resourceRepository: ResourceRepository
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingInflater.inflateLiveData(
            this, inflater, R.layout.fragment_upgrade_to_companion_app, container
        )
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompanionUpgradeViewModel::class.java)
        binding.requireValue().run {
            lifecycleOwner = viewLifecycleOwner
            setExtendedViewModel(viewModel)
        }

        insetProvider.rectLiveData.observe(
            viewLifecycleOwner,
            UpgradeToCompanionBottomPaddingObserver(binding.requireValue())
        )
        val extendedFab = binding.requireValue().extendedFab
        // The button is extended and animated now only when it is already laid out and no layout
        // is pending; otherwise that work waits for the next layout pass.
        if (extendedFab.isLaidOut && !extendedFab.isLayoutRequested) {
            extendedFab.extend()
            ViewAnimations.animateHighlighting(extendedFab, resourceRepository.getAnimatingHighlightColors(), true)
        } else {
            extendedFab.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes the extend and animation run once, not on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    (v as ExtendedFloatingActionButton).extend()
                    ViewAnimations.animateHighlighting(v, resourceRepository.getAnimatingHighlightColors(), true)
                }
            })
        }

        viewModel.actionEvent.observe(viewLifecycleOwner, Observer {
            // it is the package name sent by the view model; a null context, as after detach,
            // skips the call.
            context?.openInStoreByPackage(linker = PlayStoreLinker(), packageName = it)
        })
    }
}
