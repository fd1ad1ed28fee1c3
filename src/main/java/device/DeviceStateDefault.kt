package device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.lifecycle.LiveData

/**
 * The device state the wallpaper engine follows: battery saver read from the PowerManager, and a
 * change signal fired on each battery-saver switch while someone observes it. The engine's own
 * visibility callbacks drive rendering and the system clock is trusted.
 */
class DeviceStateDefault(private val context: Context) : DeviceState {

    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?

    private val changes = object : LiveData<Boolean>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = isPowerSaveMode()
            }
        }

        override fun onActive() {
            context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        }

        override fun onInactive() {
            context.unregisterReceiver(receiver)
        }
    }

    override fun isPowerSaveMode(): Boolean = powerManager?.isPowerSaveMode == true

    override fun stateChanges(): LiveData<*> = changes

    override fun usesServiceVisibility(): Boolean = false

    override fun usesLocalTime(): Boolean = true
}
