/*
 * Shows a network error screen whose title and message depend on a status code passed in the
 * fragment arguments. onViewCreated takes its texts from the view model's string repository and
 * adds the HTTP status for codes that carry one. It then starts watching connection changes, binds
 * the view model and pads the layout by the bottom inset. Retry events open the system
 * connectivity settings, and refresh events pop the back stack.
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
import app.databinding.FabTitleBinding2
import app.prefs2.Preference
import app.prefs.live.RectProvider
import app.update2.formatString
import app.update2.requireValue
import app.viewmodel.NetworkRetryAction
import app.viewmodel.NetworkStatusViewModel
import art.cryptowalls.playstore.R
import base.BaseFragment

class NetworkErrorFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var insetProvider: RectProvider

    lateinit var binding: LiveData<FabTitleBinding2>

    /**
     * The code is worked out once, the first time onViewCreated reads it. With no arguments it is
     * NoConnection. If there are arguments but no status key, getInt returns 0 and from decides
     * what 0 maps to.
     */
    private val errorStatus : Lazy<ErrorStatusCode> = lazy {
        val args = arguments
        if (args != null) {
            ErrorStatusCode.from(args.getInt(ARG_ERROR_STATUS_CODE))
        } else {
            ErrorStatusCode.NoConnection
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingInflater.inflateLiveData(this, inflater, R.layout.fragment_network_error, container)
        return binding.requireValue.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(NetworkStatusViewModel::class.java)

        val errorCode = errorStatus.value
        val stringRepository = viewModel.stringRepository
        var message: String
        // Only ImageLoadFailed and Forbidden have their own texts. Every other code, NoConnection
        // included, gets the connection texts.
        when (errorCode) {
            ErrorStatusCode.ImageLoadFailed -> {
                viewModel.title.value = stringRepository.getString(R.string.network_image_load_error_title)
                message = stringRepository.getString(R.string.network_image_load_error_message)
            }
            ErrorStatusCode.Forbidden -> {
                viewModel.title.value = stringRepository.getString(R.string.network_forbidden_error_title)
                message = stringRepository.getString(R.string.network_forbidden_error_message)
            }
            else -> {
                viewModel.title.value = stringRepository.getString(R.string.network_connection_error_title)
                message = stringRepository.getString(R.string.network_connection_error_message)
                // Only the connection branch calls retryConnection here.
                viewModel.retryConnection(false)
            }
        }

        // Status codes other than these carry an HTTP status worth showing
        when (errorCode) {
            // For example, Forbidden ends up as its message, a blank line, and then the
            // network_error_code pattern with http_status set to its httpStatus.
            ErrorStatusCode.NoConnection,
            ErrorStatusCode.Unknown,
            ErrorStatusCode.ImageLoadFailed -> Unit
            else -> message = "$message\n\n" + stringRepository.getPattern(R.string.network_error_code)
                .put("http_status", errorCode.httpStatus)
                .formatString()
        }
        viewModel.message.value = message

        // observeForever ties networkObserver to no lifecycle, so it keeps getting connectionState
        // changes until it is removed.
        viewModel.connectionState.observeForever(viewModel.networkObserver)
        // The subscription returned by observe is kept in viewModel.job. The unchecked cast lets
        // NetworkRetryAction be passed as a (Boolean) -> Unit callback.
        @Suppress("UNCHECKED_CAST")
        viewModel.job.add(viewModel.networkState.changes().observe(null, false, NetworkRetryAction(viewModel) as (Boolean) -> Unit))

        val networkErrorBinding = binding.requireValue.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = viewModel
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, NetworkErrorBottomInsetObserver(networkErrorBinding))

        viewModel.retryEvents.observe(viewLifecycleOwner, {
            // Android 10 and newer open the internet connectivity panel, and older versions open
            // the wireless settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            } else {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        })
        viewModel.refreshEvents.observe(viewLifecycleOwner, {
            n_2.k(this@NetworkErrorFragment).popBackStack()
        })
    }

    companion object {
        /**
         * Key for the int status code that errorStatus reads from the arguments.
         */
        const val ARG_ERROR_STATUS_CODE = "error_status_code_key"
    }
}
