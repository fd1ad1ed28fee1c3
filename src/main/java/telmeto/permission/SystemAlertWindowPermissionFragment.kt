/*
 * Shows a screen asking the user to allow drawing over other apps and sends them to the overlay
 * permission settings through ContextHelper. The view model is bound into the layout and holds the
 * icon and message chosen by the reason argument. Its navigateToSettings event becomes a settings
 * launch and its finishEvent becomes a back-stack pop. Each time the fragment stops while
 * isOverlayGranted is false, a lifecycle observer starts SystemAlertWindowPermissionService. Once
 * isOverlayGranted is true, the next view resume closes the screen.
 */
package telmeto.permission

import action.databinding.DataBindingInflater
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import art.cryptowalls.playstore.R
import app.databinding.PermissionBinding
import app.update2.formatString
import app.update2.requireValue
import javax.inject.Inject
import permissions.PermissionsProvider
import app.strings.StringSource
import app.support.ContextHelper
import base.BaseFragment

class SystemAlertWindowPermissionFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var permissionsProvider: PermissionsProvider
    @Inject
    lateinit var stringRepository: StringSource
    /**
     * Assigned in onCreateView and read in onViewCreated; because it is lateinit, any earlier read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LiveData<PermissionBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, not the view's, so the helper's ON_STOP fires whenever
        // the fragment stops, for example when the settings screen covers it.
        lifecycle.addObserver(SystemAlertWindowPermissionServiceHelper(
            requireContext(), permissionsProvider
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingInflater
            .inflateLiveData(this, inflater, R.layout.fragment_system_alert_usage_permission, container)
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory)[SystemAlertWindowPermissionViewModel::class.java]
        // Registered on viewLifecycleOwner so the view model's ON_RESUME check runs on every view
        // resume, including the return from settings.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.requireValue().viewModel = viewModel

        arguments?.apply {
            // The argument must name a SystemAlertWindowPermissionReason constant; valueOf throws
            // IllegalArgumentException otherwise, including for the empty default.
            val reason = SystemAlertWindowPermissionReason.valueOf(
                getString("arg_reason_key", "")
            )

            // Only GESTURE_TRIGGER sets the icon and message here; any other reason leaves both
            // unset.
            when (reason)  {
                SystemAlertWindowPermissionReason.GESTURE_TRIGGER -> {
                    viewModel.icon.value = R.mipmap.ic_launcher
                    viewModel.message.value = viewModel.stringRepository
                        .messageBuilder(R.string.system_alert_window_permission_required_message).apply {
                            put("feature_name", viewModel.stringRepository[R.string.gestures])
                        }
                        .formatString()
                }
            }
        }

        viewModel.navigateToSettings.observe(viewLifecycleOwner, Observer {
            // Uses the fragment's injected stringRepository, not the view model's.
            ContextHelper.openOverlayPermissionSettings(requireContext(), stringRepository, true)
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
    }

    class SystemAlertWindowPermissionServiceHelper(
        private val context: Context, private val permissionsProvider: PermissionsProvider
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // The service starts only if isOverlayGranted is false when the fragment stops. From O
            // onward, the start goes through startForegroundService.
            if (!permissionsProvider.isOverlayGranted) {
                val intent = Intent(context, SystemAlertWindowPermissionService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }
    }

    companion object {
    }
}
