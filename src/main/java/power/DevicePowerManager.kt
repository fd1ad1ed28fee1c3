package power

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.lifecycle.LiveData

/**
 * Battery-saver state as LiveData: the current mode while observed, updated on
 * ACTION_POWER_SAVE_MODE_CHANGED.
 */
class DevicePowerManager(private val context: Context) {
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    private val powerSaveMode = object : LiveData<Boolean>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = powerManager.isPowerSaveMode
            }
        }

        override fun onActive() {
            value = powerManager.isPowerSaveMode
            context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        }

        override fun onInactive() {
            context.unregisterReceiver(receiver)
        }
    }

    fun powerSaveMode(): LiveData<Boolean> = powerSaveMode
}
