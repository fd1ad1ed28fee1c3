/*
 * Backs the theme settings screen: the base settings fragment shows the item list exposed by a
 * lazily created ThemeSettingsViewModel, under a title taken from string resources.
 */
package telmeto.settings.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import settings.SettingsFragment
import settings.SettingsItem
import app.settings2.ThemeSettingsViewModel

class SettingsThemeFragment : SettingsFragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ThemeSettingsViewModel::class.java)
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.settingsItems

    override val toolbarTitle: CharSequence
        get() = getString(R.string.settings_title_theme)
}
