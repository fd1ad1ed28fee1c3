/*
 * Shows the dark-theme settings list from a DarkWallpapersViewModel scoped to this fragment, and
 * passes each value emitted on its solmeNixEvent stream to SolmeNixLabels.navigateToSolmeNix
 * together with the fragment's navigation helpers and user preferences.
 */
package telmeto.settings.darkwallpapers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import app.darkwallpapers.DarkWallpapersViewModel
import app.text2.SolmeNixLabels
import art.cryptowalls.playstore.R
import settings.SettingsFragment
import settings.SettingsItem

class SettingsDarkWallpapersFragment : SettingsFragment() {

    private val viewModel: Lazy<DarkWallpapersViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DarkWallpapersViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getText(R.string.dark_theme_behavior)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and a recreated view does not add a second navigation handler.
        viewModel.value.solmeNixEvent.observe(viewLifecycleOwner) { data ->
            SolmeNixLabels.navigateToSolmeNix(
                navigationActions,
                this,
                navigationController,
                data,
                userPreferences
            )
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.value.items
}
