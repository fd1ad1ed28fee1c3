/*
 * Shows the flick-effects settings list from a fragment-scoped MasterSwitchSettingsViewModel, then
 * shifts the list content down by the window's top edge plus the action bar size once the view
 * exists.
 */
package telmeto.settings.flickeffects

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import app.settings.ui2.MasterSwitchSettingsViewModel
import app.support.resolveAttributeDimension
import art.cryptowalls.playstore.R
import settings.SettingsAdapter
import settings.SettingsFragment
import settings.SettingsItem

class SettingsFlickEffectsFragment : SettingsFragment() {

    private val viewModel: Lazy<MasterSwitchSettingsViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MasterSwitchSettingsViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getText(R.string.settings_item_flick_fx_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Offset is the window rect's top plus the resolved action bar size, for example 63 + 147
        // = 210; with no context the action bar part counts as 0.
        val toolbarTopOffset = windowDimens.rect.top +
                (context?.resolveAttributeDimension(R.attr.actionBarSize) ?: 0)
        (binding.settingsList.adapter as? SettingsAdapter)?.apply {
            topOffsetEnabled = true
            topOffset = toolbarTopOffset
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.value.items
}
