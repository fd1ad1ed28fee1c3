/*
 * Shows an error screen for a reward ad, with texts chosen by an error category and an optional
 * AdError, both read from the fragment arguments. onViewCreated binds a StatusViewModel and pads
 * the content by the top and bottom insets. It then gives the view model the parsed arguments and
 * fills in the title, subtitle, message and the loading and enabled flags. Its three event streams
 * open the connectivity settings, restart the app or pop the back stack.
 */
package telmeto.error

import action.databinding.DataBindingInflater
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ads.AdError
import app.ads.ErrorCode
import app.databinding.ActionCardBindingBase
import app.navigation.RewardAdErrorArguments
import app.prefs.live.RectProvider
import app.restart.AppRestarter
import app.update2.requireValue
import app.viewmodel.StatusViewModel
import art.cryptowalls.playstore.R
import org.json.JSONObject
import base.BaseFragment

class RewardAdErrorFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var insetProvider: RectProvider

    lateinit var appRestarter: AppRestarter

    lateinit var binding: LiveData<ActionCardBindingBase>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_reward_ad_error, container)
        return binding.requireValue.root
    }

    /**
     * The arguments are parsed the first time they are read, which happens in onViewCreated.
     * requireArguments throws IllegalStateException if the fragment has no arguments.
     */
    private val arguments : Lazy<RewardAdErrorArguments> = lazy {
        val args = requireArguments()
        // error_type is matched by ordinal, so 0 picks the first ErrorCategory constant. The
        // missing-key default of -1, or any out-of-range value, gives null.
        val errorType = args.getInt("error_type", -1).let {  value -> ErrorCategory.values().firstOrNull { it.ordinal == value } }
        val adErrorJson = args.getString("ad_error", null)
        // ad_error is JSON whose keys c, m and d hold the ErrorCode ordinal, the message and the
        // domain. An unknown ordinal makes the AdError null, while malformed JSON or a missing key
        // throws JSONException.
        val adError : AdError? = if (adErrorJson.isNullOrEmpty()) null else {
            val adErrorJsonObject = JSONObject(adErrorJson)
            val errorCode = adErrorJsonObject.getInt("c").let { value -> ErrorCode.values().firstOrNull { it.ordinal == value } }
            if (errorCode == null) null else {
                val errorMessage = adErrorJsonObject.getString("m")
                val errorDomain = adErrorJsonObject.getString("d")
                AdError(errorCode, errorMessage, errorDomain)
            }
        }
        RewardAdErrorArguments(errorType, adError)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(StatusViewModel::class.java)

            val adBinding = binding.requireValue.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = viewModel
        }

        // Unlike the other error screens, this one applies both the top and bottom insets.
        insetProvider.rectLiveData.observe(viewLifecycleOwner, RewardAdTopBottomInsetObserver(adBinding))

        val args = arguments.value
        viewModel.errorArguments = args
        val errorType = args.errorType
        val error = args.adError
        // A null category falls back to the reward-ad texts, the same as General.
        if (errorType == null || errorType == ErrorCategory.General) {
            val title = viewModel.stringRepository.getString(R.string.unable_to_load_reward_ad_error_title)
            // With an AdError, the title gets a second line in the form (NAME: message, domain),
            // where NAME is the name of the ErrorCode constant.
            viewModel.title.value = if (error == null) title else "$title\n(${error.code.name}: ${error.message}, ${error.domain})"
            viewModel.subtitle.value = viewModel.stringRepository.getString(R.string.unable_to_load_reward_ad_error_message_1)
            viewModel.message.value = viewModel.stringRepository.getString(R.string.unable_to_load_reward_ad_error_message_2)
            // loading is false only for AdMobUninitialized; enabled is false only for NetworkError.
            viewModel.loading.value = true
            viewModel.enabled.value = true
        } else when(errorType) {
            ErrorCategory.AdMobUninitialized -> {
                viewModel.title.value = viewModel.stringRepository.getString(R.string.admob_error_title)
                viewModel.subtitle.value = viewModel.stringRepository.getString(R.string.admob_error_message_1)
                viewModel.message.value = viewModel.stringRepository.getString(R.string.admob_error_message_2)
                viewModel.loading.value = false
                viewModel.enabled.value = true
            }
            ErrorCategory.NetworkError -> {
                viewModel.title.value = viewModel.stringRepository.getString(R.string.network_connection_error_title)
                viewModel.subtitle.value = viewModel.stringRepository.getString(R.string.unable_to_load_reward_ad_network_error_message)
                viewModel.message.value = viewModel.stringRepository.getString(R.string.network_connection_error_message)
                viewModel.loading.value = true
                viewModel.enabled.value = false
            }
            else ->{}
        }

        // Here refresh events open the connectivity settings, with the settings panel on Android
        // 10 and newer. NetworkErrorFragment opens the settings on retry events instead.
        viewModel.refreshEvents.observe(viewLifecycleOwner, {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            } else {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        })

        viewModel.retryEvents.observe(viewLifecycleOwner, {
            // Retry restarts the whole app through appRestarter, using this fragment's context.
            appRestarter.restart(requireContext())
        })

        viewModel.closeEvents.observe(viewLifecycleOwner, {
            n_2.k(this@RewardAdErrorFragment).popBackStack()
        })
    }
}
