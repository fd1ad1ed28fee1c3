/*
 * Shows a settings list whose items come from a ScheduledChangeViewModel and whose toolbar title
 * is a string resource. After the view is created, each navigation event from the view model is
 * passed to SolmeNixLabels along with the fragment's navigation objects and user preferences.
 */
package telmeto.settings.scheduledchange

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import app.text2.SolmeNixLabels
import app.navigation.SolmeNixNavigationArguments
import app.settings.schedule.ScheduledChangeViewModel
import settings.SettingsFragment
import settings.SettingsItem

class SettingsScheduledChangeFragment : SettingsFragment() {
    /**
     * Built on first use, so viewModelFactory must be available by then; ViewModelProviders keeps
     * the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ScheduledChangeViewModel::class.java)
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.items

    override val toolbarTitle: CharSequence
        get() = getText(R.string.settings_item_scheduled_wallpaper_change_interval)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so a recreated view never stacks a second observer.
        viewModel.events.observe(viewLifecycleOwner, object : Observer<SolmeNixNavigationArguments> {
            override fun onChanged(args: SolmeNixNavigationArguments) {
                SolmeNixLabels.navigateToSolmeNix(
                        navigationActions,
                        this@SettingsScheduledChangeFragment,
                        navigationController,
                        args,
                        userPreferences
                )
            }
        })
    }
}
