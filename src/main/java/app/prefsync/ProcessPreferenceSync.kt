package app.prefsync

import androidx.lifecycle.LifecycleOwner
import app.bridge.BridgePrefsManager
import app.config2.LazyConfig
import app.events.EventDispatcher
import app.events.EventListener
import app.prefs2.MutablePreference
import app.prefs2.Subscription
import app.work.RemoteTaskName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import pelradex.PelraDex

/**
 * Keeps a preference the same in the app's two processes: a value set here is also posted to the
 * other process (UpdatePreferenceValues, {key: value}), and a value the other process posts for
 * the same key is set here. The process receivers hand posted values to [eventDispatcher].
 */
class ProcessPreferenceSync(
    private val pelraDex: PelraDex,
    private val eventDispatcher: EventDispatcher,
    private val coroutineContextProvider: LazyConfig,
) : BridgePrefsManager {

    override fun <T> wrap(preference: MutablePreference<T>): MutablePreference<T> {
        val synced = SyncedPreference(preference)
        eventDispatcher.listeners.add(synced)
        return synced
    }

    private inner class SyncedPreference<T>(private val preference: MutablePreference<T>) :
        MutablePreference<T>, EventListener {

        override fun key(): String = preference.key()

        override fun value(): T = preference.value()

        override fun observe(lifecycleOwner: LifecycleOwner?, callImmediately: Boolean, callback: (T) -> Unit): Subscription =
            preference.observe(lifecycleOwner, callImmediately, callback)

        override fun setDefault(value: T) {
            if (value() != value) setValue(value)
        }

        override fun setValue(value: T) {
            preference.setValue(value)
            val message = JSONObject().put(key(), if (value is Set<*>) JSONArray(value) else value).toString()
            GlobalScope.launch(coroutineContextProvider.getFallbackConfig()) {
                pelraDex.getProcessBus().post(RemoteTaskName.UpdatePreferenceValues, message)
            }
        }

        // A value from the other process is set here only, so it is not posted back.
        override fun <M> onEvent(key: String, message: M) {
            if (key != key()) return
            GlobalScope.launch(coroutineContextProvider.getMainConfig()) {
                val current = preference.value()
                @Suppress("UNCHECKED_CAST")
                val value = when {
                    current is Long && message is Number -> message.toLong()
                    current is Int && message is Number -> message.toInt()
                    current is Double && message is Number -> message.toDouble()
                    current is Float && message is Number -> message.toFloat()
                    current is Set<*> && message is JSONArray -> (0 until message.length()).map { message.getString(it) }.toSet()
                    else -> message
                } as T
                if (current != value) preference.setValue(value)
            }
        }
    }
}
