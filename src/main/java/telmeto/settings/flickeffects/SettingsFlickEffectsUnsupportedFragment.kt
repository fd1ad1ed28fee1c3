/*
 * Shows the flick-effects settings list from a fragment-scoped FlickFxSettingsViewModel, using the
 * same title as the supported screen, and pushes the list content below the window's top edge plus
 * the action bar height.
 */
package telmeto.settings.flickeffects

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import app.settings.ui2.FlickFxSettingsViewModel
import app.support.resolveAttributeDimension
import art.cryptowalls.playstore.R
import settings.SettingsAdapter
import settings.SettingsFragment
import settings.SettingsItem

class SettingsFlickEffectsUnsupportedFragment : SettingsFragment() {

    private val viewModel: Lazy<FlickFxSettingsViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FlickFxSettingsViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getText(R.string.settings_item_flick_fx_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sum of the window rect's top and the action bar size, for example 63 + 147 = 210; a
        // missing context leaves only the rect's top.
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
