package telmeto.render

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telmeto.AppLauncher
import telmeto.render.controller.RenderController
import java.lang.reflect.Proxy

/**
 * A wallpaper engine's render controller hands the renderer every remix the current-wallpaper
 * manager publishes while the engine lives (a null keeps the last one), and none after it is
 * destroyed. Drawing itself needs GL, which Robolectric does not have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenderControllerTest {

    private fun remix(id: String) = WallpaperRemixColor(WallpaperId.WallpaperRemixId(id), id, 0xff000000.toInt(),
        WallpaperId.WallpaperDesignId("cw"), false, false, 0, null, false, null, null, null, null,
        null, null, null, null, null, null, null, null, 0)

    @Test
    fun theEngineRendersEachCurrentRemixUntilDestroyed() {
        AppLauncher.leaveOtherProcessesReceivers(RuntimeEnvironment.getApplication())
        val bound = mutableListOf<Pair<WallpaperRemix, Boolean>>()
        val renderer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SceneInteractionListener::class.java)) { _, method, args ->
            if (method.name == "bindLayer") bound.add(args[0] as WallpaperRemix to args[1] as Boolean)
            null
        } as SceneInteractionListener
        val host = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SceneViewCallbacks::class.java)) { _, _, _ -> null } as SceneViewCallbacks
        val dawn = remix("cw~a_1")
        val dusk = remix("cw~a_2")
        val current = MutableLiveData<WallpaperRemix?>(dawn)
        val engine = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        engine.registry.addObserver(RenderController(renderer, host, current as MutableLiveData<WallpaperRemix>))

        engine.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        current.value = null
        current.value = dusk
        engine.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        shadowOf(Looper.getMainLooper()).idle()
        current.value = dawn

        assertEquals(listOf(dawn to false, dusk to false), bound)
    }
}
