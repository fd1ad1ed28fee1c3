package device

import androidx.lifecycle.LiveData

/**
 * The device conditions the live-wallpaper engine follows: battery saver, changes that call for a
 * fresh visibility pass, which visibility source drives rendering and which clock is trusted.
 */
interface DeviceState {
    fun isPowerSaveMode(): Boolean

    fun stateChanges(): LiveData<*>

    fun usesServiceVisibility(): Boolean

    fun usesLocalTime(): Boolean
}
