package connectivity

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import action.prefs.ObservableValueImpl
import app.prefs2.Preference

/**
 * ConnectivityState read from the system: the default network callback keeps the connected state
 * current. Must be created on the main thread (the preference observes a LiveData).
 */
class NetworkStatusChecker(private val connectivityManager: ConnectivityManager) : ConnectivityState {

    private val connected = MutableLiveData(activeNetworkConnected())

    private val connectedPreference: Preference<Boolean> =
        ObservableValueImpl("", connected, activeNetworkConnected(), null)

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.postValue(true)
            }

            override fun onLost(network: Network) {
                // Another network may already have taken over.
                connected.postValue(activeNetworkConnected())
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun activeNetworkConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun isConnected(): Boolean = connected.value ?: activeNetworkConnected()

    override fun connectedPreference(): Preference<Boolean> = connectedPreference

    override fun changes(): Preference<Boolean> = connectedPreference
}
