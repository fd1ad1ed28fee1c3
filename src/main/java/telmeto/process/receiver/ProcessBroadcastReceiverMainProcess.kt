/*
 * Handles command broadcasts addressed to the app's default process. The "command" extra selects
 * what happens to the "data" extra. Preference values are parsed from JSON and dispatched to
 * listeners, and a wallpaper id starts a background update. Any other command is only logged.
 */
package telmeto.process.receiver

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import app.logging.Logger2
import app.process.ProcessInfo
import app.update2.findEnumByValue
import app.update2.parseJsonPairs
import app.wallpaper.design.WallpaperId
import app.work.RemoteTaskName
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import process.updateFirestoreWallpaper
import process.WallpaperProcessSource

class ProcessBroadcastReceiverMainProcess : DaggerBroadcastReceiver() {
    @Inject lateinit var process: ProcessInfo
    @Inject lateinit var receiver: WallpaperProcessSource

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Throws IllegalArgumentException when the receiver runs in any other process, before the
        // intent is looked at.
        require(process.isDefaultProcess)

        if (intent != null && intent.action == "com.telmeto.action.POKE_MAIN") {
            val c = intent.getStringExtra("command") ?: return
            val data = intent.getStringExtra("data") ?: return
            val command = findEnumByValue(c)
            Logger2.verbose("onReceive(): command: $command, commandData: $data")

            when (command) {
                RemoteTaskName.UpdatePreferenceValues -> {
                    // A malformed JSON string makes the JSONObject constructor throw, while a null
                    // result from parsing ends handling quietly.
                    val values = JSONObject(data).parseJsonPairs() ?: return
                    receiver.processListenerManager.dispatchAll(values)
                }
                RemoteTaskName.UpdateFirestoreWallpaper -> {
                    val wallpaperRemixId = WallpaperId.WallpaperRemixId(data)
                    Logger2.verbose(wallpaperRemixId.idString)
                    // The update runs on GlobalScope, so it is not tied to this receiver, and
                    // onReceive returns before it finishes.
                    GlobalScope.launch(receiver.coroutineContextProvider.getFallbackConfig()) {
                        updateFirestoreWallpaper(receiver, wallpaperRemixId)
                    }
                }
                else -> {
                    Logger2.error("Ignoring command $command")
                }
            }
        }
    }
}
