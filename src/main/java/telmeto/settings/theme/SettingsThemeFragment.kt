package telmeto.settings.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import settings.SettingsFragment
import settings.SettingsItem
import themes.SettingsViewModel

class SettingsThemeFragment : SettingsFragment() {

    /**
     * Resolved lazily, so viewModelFactory is read on first use rather than during construction.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.settingsItems

    override fun getToolbarTitle(): CharSequence {
        return getString(R.string.settings_title_theme)
    }
}
