/*
 * Shows the debug settings list: the toolbar title comes from a string resource, and the items
 * come from a DebugViewModel scoped to this fragment, created lazily the first time the list is
 * read.
 */
package telmeto.settings.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import app.debug.DebugViewModel
import art.cryptowalls.playstore.R
import settings.SettingsFragment
import settings.SettingsItem

class SettingsDebugFragment : SettingsFragment() {

    private val viewModel: Lazy<DebugViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DebugViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getString(R.string.debug)

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.value.items
}
