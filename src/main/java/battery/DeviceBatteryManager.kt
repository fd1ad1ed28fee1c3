package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData

/**
 * The battery state as LiveData: the last ACTION_BATTERY_CHANGED intent while observed (a sticky
 * broadcast, so the current state arrives on registration).
 */
class DeviceBatteryManager(private val context: Context) {
    private val batteryState = object : LiveData<Intent>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = intent
            }
        }

        override fun onActive() {
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }

        override fun onInactive() {
            context.unregisterReceiver(receiver)
        }
    }

    fun batteryState(): LiveData<Intent> = batteryState
}
