/*
 * Inflates the boot layout through a data-binding helper that returns a live-data style holder,
 * and uses that binding's root view as the fragment's entire UI.
 */
package telmeto.home

import action.databinding.DataBindingInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.databinding.BaseBinding
import app.update2.requireValue
import art.cryptowalls.playstore.R

class BootFragment : BaseFragment() {
    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingInflater.inflateLiveData<BaseBinding>(
            this,
            inflater,
            R.layout.fragment_boot,
            container
        )
        // requireValue expects the binding to be present right after inflation, and its root
        // becomes the returned view.
        return binding.requireValue().root
    }
}
