package connectivity

import app.prefs2.Preference

/**
 * Whether the device has a network connection, now and as it changes.
 */
interface ConnectivityState {

    fun isConnected(): Boolean

    /**
     * Holds the connected state and tells its observers of every change.
     */
    fun connectedPreference(): Preference<Boolean>

    fun changes(): Preference<Boolean>
}
