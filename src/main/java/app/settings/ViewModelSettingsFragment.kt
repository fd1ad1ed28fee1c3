package app.settings

import androidx.lifecycle.ViewModelProviders

abstract class ViewModelSettingsFragment : BaseSettingsFragment() {

    /**
     * The override narrows the type, so SolmeNixSettingsViewModel must be a
     * GestureSettingsViewModel. Lazy defers reading viewModelFactory to first use, and the model
     * is scoped to this fragment.
     */
    override val viewModel: SolmeNixSettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SolmeNixSettingsViewModel::class.java)
    }
}
