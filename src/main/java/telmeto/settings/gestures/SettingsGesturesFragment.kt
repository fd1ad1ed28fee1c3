/*
 * Shows the gesture settings list from a fragment-scoped GestureSettingsViewModel. For each
 * gesture type emitted on gestureEvents, it uses the nav controller to navigate to the destination
 * that openTeldeVex builds for that type.
 */
package telmeto.settings.gestures

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.gestures.GestureSettingsViewModel
import app.nav.navigate
import art.cryptowalls.playstore.R
import settings.SettingsFragment
import settings.SettingsItem

class SettingsGesturesFragment : SettingsFragment() {

    private val viewModel: Lazy<GestureSettingsViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GestureSettingsViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getString(R.string.gestures)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle in onViewCreated, so events lead to navigation
        // only while the view exists, and the observer goes away with the view.
        viewModel.value.gestureEvents.observe(viewLifecycleOwner) { gestureType ->
            navigate(navigationActions.openTeldeVex(gestureType), findNavController())
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.value.items
}
