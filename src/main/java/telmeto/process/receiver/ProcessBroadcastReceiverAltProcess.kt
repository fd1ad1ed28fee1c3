/*
 * Handles broadcasts sent into the live wallpaper process and passes preference updates on to that
 * process's listeners. The receiver acts only on an intent with the poke action that carries both
 * a command and a data string extra. The data is parsed as a JSON object into value pairs and
 * given to the injected provider's listener manager.
 */
package telmeto.process.receiver

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import app.extensions.isLiveWallpaperProcess
import app.logging.Logger2
import app.process.ProcessInfo
import app.update2.findEnumByValue
import app.update2.parseJsonPairs
import app.work.RemoteTaskName
import javax.inject.Inject
import org.json.JSONObject
import process.ProcessListenerProvider

class ProcessBroadcastReceiverAltProcess : DaggerBroadcastReceiver() {
    @Inject lateinit var process: ProcessInfo
    @Inject lateinit var receiver: ProcessListenerProvider

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass call performs the Dagger injection, so it has to run before process or
        // receiver is read.
        super.onReceive(context, intent)
        require(process.isLiveWallpaperProcess()) {
            "ProcessBroadcastReceiverWallpaper can only be used in :livewallpaper process (current = ${process.processName})"
        }
        if (intent != null && intent.action == "com.telmeto.action.POKE_LIVE_WALLPAPER") {
            val c = intent.getStringExtra("command") ?: return
            val data = intent.getStringExtra("data") ?: return
            val command = findEnumByValue(c)
            Logger2.verbose("onReceive(): command: $command, commandData: $data")

            if (command == RemoteTaskName.UpdatePreferenceValues) {
                val values = JSONObject(data).parseJsonPairs() ?: return
                receiver.processListenerManager.dispatchAll(values)
            }
        }
    }
}
