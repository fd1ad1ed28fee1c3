/*
 * Sets up Firebase Remote Config and mirrors its values into RemoteConfigLiveData. The constructor
 * starts tryInit at once when deviceState.isSupported, and otherwise hands it to runWhenUnlocked.
 * tryInit runs initFirebaseRemoteConfig in a GlobalScope coroutine. That method applies the fetch
 * settings, installs defaults taken from each property, refreshes the live data, and then calls
 * update, which fetches, activates and refreshes again. Failures on either path are logged, not
 * rethrown.
 */
package telmeto.remoteconfig

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.logging.Logger2 as Logger
import app.lockscreen.DeviceLockState as DeviceState
import java.util.HashMap
import app.support.quote
import app.process.ProcessInfo
import app.update2.isMainThread
import app.info.AppInfo
import app.config2.LazyConfig
import app.config3.RemoteConfigLiveData

class RemoteConfigFirebase(
    private val remoteConfigData: RemoteConfigLiveData,
    deviceState: DeviceState,
    private val buildConfig: AppInfo,
    private val coroutineContextProvider: LazyConfig,
    private val process: ProcessInfo
) : ConfigPreset {


    private val installations by lazy { FirebaseInstallations.getInstance() }

    /**
     * requireNotNull throws IllegalArgumentException if getInstance yields null.
     */
    private val remoteConfig by lazy { requireNotNull(FirebaseRemoteConfig.getInstance()) }

    private val configValueRepository by lazy {
        RemoteConfigReader(remoteConfig, process)
    }

    init {
        Logger.error("[FirebaseRemoteConfig] using RemoteConfigFirebase...")
        if (deviceState.isSupported)
            tryInit()
        else
            deviceState.runWhenUnlocked { tryInit() }
    }

    override suspend fun update() {
        try {
            Logger.verbose("Update RemoteConfig - fetch start")
            // The minimum fetch interval is 0 seconds in debuggable builds and 86,400 seconds (24
            // × 60 × 60, one day) otherwise.
            getRemoteConfig().fetch(if (isDebugBuild) 0L else 86_400L).await()
            getRemoteConfig().activate().await()
                .also {
                    refreshLiveData();
                }
        } catch (e: Exception) {
            Logger.error(
                "Update RemoteConfig - failure, " +
                        "${e.localizedMessage}\n" +
                        e.stackTraceToString()
            )
        }
    }

    suspend fun initFirebaseRemoteConfig() {
        // The check runs first, so a call on the main thread creates no Firebase instance and
        // applies no settings.
        if (isMainThread) {
            Logger.debug("Must not create on main thread")
            throw IllegalStateException("Cannot perform operation on the main thread.")
        }
        val timeStart = System.currentTimeMillis()
        if (isDebugBuild)
            installations.getToken(false).addOnSuccessListener(IidTokenLogger)

        val builder = FirebaseRemoteConfigSettings.Builder()
        if (isDebugBuild)
            builder.setMinimumFetchIntervalInSeconds(0)
        val configSettings = builder.build()
        getRemoteConfig().setConfigSettingsAsync(configSettings)

        // associateTo keeps the last defaultValue when two properties share a key.
        val defaults = remoteConfigData.entries.properties
            .associateTo(HashMap<String, Any>()) { it.entry.run { key to defaultValue } }

        getRemoteConfig().setDefaultsAsync(defaults).await()
        // Refreshing here lets observers see the default values before the network fetch in update
        // finishes.
        refreshLiveData()
        update()
        Logger.info("Init time: %d", System.currentTimeMillis() - timeStart)
    }

    @JvmName("remoteConfigInstance")
    private fun getRemoteConfig() = remoteConfig

    private val isDebugBuild get() = buildConfig.isDebuggable

    /**
     * This is attached only in debuggable builds and logs the installation token on success.
     */
    private object IidTokenLogger : OnSuccessListener<InstallationTokenResult> {
        override fun onSuccess(updateResult: InstallationTokenResult) {
            Logger.verbose("Firebase IID_TOKEN: %s", updateResult.token)
        }
    }

    private fun refreshLiveData() {
        GlobalScope.launch(coroutineContextProvider.mainConfig) {
            Logger.verbose("refreshLiveData()")
            // Each property is read through configValueRepository, and a line is logged only when
            // that value differs from its live data's current value.
            remoteConfigData.entries.properties.forEach {
                val oldValue = it.liveData.value
                val tag = "[RemoteConfig (${configValueRepository.process.processNameSuffix ?: "default"})]"
                val newValue = it.read(configValueRepository)

                if (oldValue != newValue)
                    Logger.verbose(
                        "%s Update %s: %s -> %s",
                        tag,
                        it.entry.key.quote(),
                        oldValue,
                        newValue
                    )
            }
            // This is set once after all properties are read, even if none changed.
            remoteConfigData.updates.value = Unit
        }
    }

    private fun tryInit() {
        GlobalScope.launch(coroutineContextProvider.fallbackConfig) {
            try {
                initFirebaseRemoteConfig()
            } catch (e: Exception) {
                Logger.debugThrowable(e)
            }
        }
    }
}
