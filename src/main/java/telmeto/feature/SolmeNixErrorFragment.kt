/*
 * Shows a full-screen error for one of two causes, a wrong system time or a full surplus meter,
 * picked by an ordinal in the fragment arguments. onCreateView inflates the data binding.
 * onViewCreated then links the binding to SolmeNixErrorViewModel, fills the view model's title,
 * messages, icon and action flag for the cause, and observes its one-shot events to open date
 * settings, navigate to the license upsell or pop the back stack. Window insets are applied as top
 * and bottom padding while the view lives.
 */
package telmeto.feature

import action.databinding.DataBindingInflater
import telmeto.error.ErrorCause
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.AbstractSolmeNixErrorBinding
import app.update2.formatString
import app.update2.requireValue
import app.nav.navigate
import app.navigation.SolmeNixErrorArguments
import app.navigation.NavigationActions
import app.prefs.live.RectProvider
import art.cryptowalls.playstore.R
import app.upgrade2.PrettyTimeLength
import app.upgrade2.UpgradeStrings
import durations.surplusDuration

class SolmeNixErrorFragment : BaseFragment() {

    /**
     * These three must be assigned before onViewCreated, which reads all of them.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigationActions: NavigationActions
    lateinit var insetProvider: RectProvider

    /**
     * Assigned in onCreateView, so requireValue on it is only valid from that point on.
     */
    lateinit var binding: LiveData<AbstractSolmeNixErrorBinding> private set

    /**
     * Decoded once, on first read. The int under error_type must match an ErrorCause ordinal,
     * otherwise firstOrNull yields null and the !! throws; a missing key defaults to -1 and fails
     * this way too.
     */
    private val argsLazy = lazy {
        val i = requireArguments().getInt("error_type", -1)
        val errorCause = ErrorCause.values().firstOrNull { it.ordinal == i }!!
        SolmeNixErrorArguments(errorCause)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingInflater.inflateLiveData<AbstractSolmeNixErrorBinding>(
            this,
            inflater,
            R.layout.fragment_feature_meter_error,
            container
        )

        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // set up the view model and mvvm bindings
        val vm = ViewModelProviders.of(this, viewModelFactory).get(SolmeNixErrorViewModel::class.java)
        // Registered before errorArgs is set below, which works because the view model's ON_RESUME
        // handler that reads errorArgs only runs after onViewCreated returns.
        viewLifecycleOwner.lifecycle.addObserver(vm)

        binding.requireValue().run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(vm)
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, InsetPaddingObserver(binding.requireValue()))

        vm.errorArgs = argsLazy.value

        // The when covers both causes, so every path sets the title, messages, icon and action
        // flag.
        when (vm.errorArgs!!.errorType) {
            ErrorCause.SystemTime -> {
                // The repository values are cast from LiveData and stay null if that LiveData
                // holds no value.
                vm.errorTitle.value = vm.stringRepository.systemTimeErrorTitle.value as String?
                vm.errorMessage1.value = vm.stringRepository.systemTimeErrorMessage1.value as String?
                vm.errorMessage2.value = vm.stringRepository.systemTimeErrorMessage2.value as String?
                vm.errorMessage3.value = vm.stringRepository.systemTimeErrorMessage3.value as String?
                vm.iconRes.value = R.drawable.ic_schedule_white_48dp
                vm.isActionVisible.value = true
            }

            ErrorCause.SurplusFull -> {
                vm.errorTitle.value = vm.stringRepository.getString(R.string.surplus_meter_full_title)
                vm.errorMessage1.value = vm.stringRepository.getMessage(R.string.surplus_meter_full_message_1)
                    .apply {
                        // Fills the surplus_meter_capacity placeholder with a formatted duration,
                        // or with an empty string when fallbackValue is null.
                        put(
                            "surplus_meter_capacity",
                            vm.stringRepository.solmeNixConstants.get().fallbackValue
                                ?.let {
                                    UpgradeStrings.formatDuration(vm.stringRepository,
                                            surplusDuration(it, 0.0,
                                                vm.stringRepository.solmeNixConstants.get().tierStep
                                            ),
                                            true, PrettyTimeLength.Abbreviated, false, 8, null
                                        )
                                } ?: ""
                        )
                    }
                        .formatString()

                vm.errorMessage2.value = vm.stringRepository.getString(R.string.surplus_meter_full_message_2)
                vm.errorMessage3.value = vm.stringRepository.getMessage(R.string.surplus_meter_full_message_3)
                    .apply { put("upgrade_label", vm.stringRepository.getUpgradeLabel()) }
                    .formatString()

                vm.iconRes.value = null
                vm.isActionVisible.value = false
            }
        }
        // Derived after the when: SystemTime sets an icon, giving true, while SurplusFull sets
        // null, giving false.
        vm.hasIcon.value = vm.iconRes.value != null

        // event observers
        vm.openDateSettings.observe(viewLifecycleOwner) {
            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }

        vm.navigateEvent.observe(viewLifecycleOwner) {
            navigationActions.openBuyLicenseUpsell(it).navigate(findNavController())
        }

        vm.closeEvent.observe(viewLifecycleOwner) {
            // Also fired from the view model's onResume once the system time checks out, which
            // dismisses this screen.
            findNavController().popBackStack()
        }
    }


    /**
     * Keeps the container's own left and right padding and replaces top and bottom with the inset
     * rect; for example, a rect with top 24 and bottom 48 gives top padding 24 and bottom padding
     * 48.
     */
    private class InsetPaddingObserver(val binding: AbstractSolmeNixErrorBinding)
        : Observer<Rect> by Observer ({
            binding.container.run {
                setPadding(paddingLeft, it.top, paddingRight, it.bottom)
            }
        })
}
