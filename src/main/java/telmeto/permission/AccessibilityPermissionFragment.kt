/*
 * Shows a screen asking the user to grant accessibility access and sends them to the system
 * accessibility settings. The view model is bound into the layout and holds an icon and a message
 * built from the reason argument. Its navigateToSettings event becomes a Settings launch and its
 * finishEvent becomes a back-stack pop. Each time the fragment stops without access, a lifecycle
 * observer starts AccessibilityPermissionService. Once access is granted, the next view resume
 * closes the screen.
 */
package telmeto.permission

import action.databinding.DataBindingInflater
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import app.databinding.AccessibilityPermissionBinding
import app.update2.formatString
import app.update2.requireValue
import javax.inject.Inject
import permissions.PermissionsProvider
import base.BaseFragment

class AccessibilityPermissionFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var permissionsProvider: PermissionsProvider
    /**
     * Assigned in onCreateView and read in onViewCreated; because it is lateinit, any earlier read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LiveData<AccessibilityPermissionBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's own lifecycle, not the view's, so the helper's ON_STOP runs
        // whenever the whole fragment stops, such as when Settings covers it.
        lifecycle.addObserver(AccessibilityPermissionServiceHelper(
            requireContext(), permissionsProvider
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingInflater
            .inflateLiveData(this, inflater, R.layout.fragment_accessibility_permission, container)
        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered on viewLifecycleOwner so the view model's ON_RESUME check runs on every view
        // resume, including the return from Settings.
        val viewModel = ViewModelProvider(this, viewModelFactory)[AccessibilityPermissionViewModel::class.java]
        viewLifecycleOwner.lifecycle.addObserver(viewModel)


        binding.requireValue().viewModel = viewModel

        arguments?.apply {
            // The argument must name an AccessibilityPermissionReason constant; valueOf throws
            // IllegalArgumentException for anything else, the empty default included. Without
            // arguments the icon and message stay unset.
            val reason = AccessibilityPermissionReason.valueOf(
                getString("arg_reason_key", "")
            )

            viewModel.icon.value = R.mipmap.ic_launcher
            viewModel.message.value = viewModel.stringRepository.messageBuilder(R.string.accessibility_permission_required_message).apply {
                put("feature_name", when (reason) {
                    AccessibilityPermissionReason.GESTURE_TRIGGER -> viewModel.stringRepository[R.string.gestures]
                })
                put("app_name", viewModel.stringRepository.appInfo.appName)
            }.formatString()
        }

        viewModel.navigateToSettings.observe(viewLifecycleOwner, Observer {
            // NEW_TASK opens Settings in its own task, and EXCLUDE_FROM_RECENTS keeps that task
            // out of the recents list.
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            // Runs only after finishEvent fires, which the view model does once access is granted.
            findNavController()
                .popBackStack()
        })
    }

    class AccessibilityPermissionServiceHelper(
        private val context: Context, private val permissionsProvider: PermissionsProvider
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // The service starts only if access is still missing when the fragment stops. From O onward,
            // a background start must go through startForegroundService.
            if (!permissionsProvider.isAccessibilityGranted) {
                val intent = Intent(context, AccessibilityPermissionService::class.java)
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
