/*
 * Shows the licensed companion app screen and answers its view model's events with toasts or by
 * launching the companion app. The primary action builds an explicit intent from the event's
 * application id and class name, and shows an error toast when that activity cannot be started.
 * The layout from onCreateView is bound to the view model and padded by bottom insets.
 */
package telmeto.licensekey

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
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
import app.support.showToastWithDefault
import app.support.toastFromResource
import app.databinding.FabTitleBinding
import app.update2.requireValue
import javax.inject.Inject
import app.licensekey.CompanionLicenseViewModel
import resources.ResourceRepository
import app.prefs.live.RectProvider

class LicensedKeyAppFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider
    lateinit var binding: LiveData<FabTitleBinding>

    @Inject
    lateinit var resourceRepository: ResourceRepository
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingInflater.inflateLiveData(
            this, inflater, R.layout.fragment_licensed_key_app, container
        )
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(CompanionLicenseViewModel::class.java)
        binding.requireValue().run {
            lifecycleOwner = viewLifecycleOwner
            fabViewModel = viewModel
        }

        insetProvider.rectLiveData.observe(
            viewLifecycleOwner,
            LicensedKeyAppBottomPaddingObserver(binding.requireValue())
        )
        viewModel.textEvent.observe(viewLifecycleOwner, Observer {
            // Shows the event's text as a toast; a null context, as after detach, skips it.
            context?.showToastWithDefault(it)
        })
        viewModel.primaryActionEvent.observe(viewLifecycleOwner, Observer {
            // An explicit component names the target activity in the other package directly, so no
            // action or category is needed to resolve it.
            val intent = Intent().apply { component = ComponentName(it.applicationId, it.className) }
            // A null activity, a missing target activity or a SecurityException all leave isOpened
            // false.
            val isOpened = activity?.run {
                try {
                    startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    false
                } catch (e: SecurityException) {
                    false
                }
            } ?: false
            if (!isOpened) {
                context?.toastFromResource(R.string.licensed_key_app_open_error)
            }
        })
        viewModel.secondaryActionEvent.observe(viewLifecycleOwner, Observer {
            context?.showToastWithDefault("TODO: Hide ${it?.applicationId} from launcher")
        })
    }
}
