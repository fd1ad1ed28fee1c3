package telmeto.render

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.bridge.BridgePrefsManagerImpl
import app.memory.MemoryInfo
import app.preferences.UserPreferences
import app.prefs2.MutablePreference
import app.prefs3.AppPreferences
import app.prefs3.DefaultAnimationConfig
import app.prefs3.SettingsStore
import app.prefs4.DevicePreferenceRepository
import app.process.ProcessInfo
import app.render.ParallaxOffsetProvider
import app.time.SystemTimestampSource
import app.time.TimestampSource
import current.CurrentWallpaperManager
import darkmode.DarkModeRepository
import keyguard.KeyguardState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.AppLauncher
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import telmeto.render.controller.RenderController
import telmeto.wallpaperui.preview.PreviewFixture.fake

/**
 * The lock-screen observer a wallpaper engine adds to its lifecycle keeps the engine's render
 * controller told whether it is on the lock screen: an engine created unlocked starts off it,
 * SCREEN_OFF puts it on, SCREEN_ON over the keyguard keeps it there and USER_PRESENT takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LockscreenObserverTest {

    @Test
    fun screenBroadcastsMoveTheEngineOnAndOffTheLockScreen() {
        AppLauncher.leaveOtherProcessesReceivers(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        val settings = DevicePreferenceRepository(SettingsStore(AppPreferences(DefaultAnimationConfig(0L, 0L, false,
            false, false, MemoryInfo(0L, 1), null, 64)), app.getSharedPreferences("device", Context.MODE_PRIVATE),
            BridgePrefsManagerImpl()), { null }, SystemTimestampSource())
        app.injector = { target ->
            (target as WallpaperService).apply {
                darkModeRepository = fake(DarkModeRepository::class.java, "isDarkMode", MutableLiveData(false))
                currentWallpaperManager = fake(CurrentWallpaperManager::class.java)
                timeRepository = fake(TimestampSource::class.java)
                appState = settings
                offsetProvider = ParallaxOffsetProvider(settings, fake(ProcessInfo::class.java))
                userPreferences = fake(UserPreferences::class.java,
                    "centerOffsetOnLockscreen", fake(MutablePreference::class.java, "value", true))
            }
        }
        val service = Robolectric.buildService(WallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as WallpaperService.WallpaperEngine
        engine.renderController = RenderController(fake(SceneInteractionListener::class.java),
            fake(SceneViewCallbacks::class.java), MutableLiveData())
        var locked = false
        val keyguard = object : KeyguardState {
            override fun isLocked() = locked
        }
        val lifecycle = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        lifecycle.registry.addObserver(LockscreenObserver(service, engine, keyguard))

        lifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertFalse(engine.renderController.onLockscreen)

        send(Intent.ACTION_SCREEN_OFF)
        assertTrue(engine.renderController.onLockscreen)
        locked = true
        send(Intent.ACTION_SCREEN_ON)
        assertTrue(engine.renderController.onLockscreen)
        send(Intent.ACTION_USER_PRESENT)
        assertFalse(engine.renderController.onLockscreen)
    }

    private fun send(action: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
