package app.engine

import android.app.Application
import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.geometry.CutoutBounds
import app.glview.RenderConfig
import app.image3.ImageBucket
import app.render.BitmapBlurer
import app.render.RenderFactory
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import app.render2.SurfaceRenderer
import app.gl.render.GlThreadTask
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import controller.WallpaperController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.render.ui.PreviewMode
import touch.RenderTarget
import java.lang.reflect.Proxy

/**
 * Live previews: a feed card's controller, made the way DefaultRenderFactory makes it (started,
 * over the GL SurfaceRenderer), shows the surface and hands the scene renderer its card's remix and
 * each later one, and none once the card detaches it. The scene renderer records the binds; GL
 * drawing needs a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperControllerImplTest {

    private fun remix(id: String) = WallpaperRemixColor(WallpaperId.WallpaperRemixId(id), id, 0xff000000.toInt(),
        WallpaperId.WallpaperDesignId("cw"), false, false, 0, null, false, null, null, null, null,
        null, null, null, null, null, null, null, null, 0)

    private val bound = mutableListOf<WallpaperRemix>()

    /** A RenderFactory as DefaultRenderFactory builds cards, with a scene renderer that records its binds. */
    private val factory: RenderFactory = object : RenderFactory {
        val renderer = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(SceneInteractionListener::class.java, GLSurfaceView.Renderer::class.java)) { _, method, args ->
            when (method.name) {
                "bindLayer" -> { bound.add(args[0] as WallpaperRemix); null }
                "getWallpaperLoadingState" -> MutableLiveData<Any>()
                else -> null
            }
        } as SceneInteractionListener
        override fun createSurface(context: Context, renderConfig: RenderConfig) = SurfaceRenderer(context, renderConfig)
        override fun createRenderView(renderFactory: RenderFactory, imageBucket: ImageBucket?, sceneViewCallbacks: SceneViewCallbacks,
            previewMode: PreviewMode, renderTarget: RenderTarget?, liveData: LiveData<CutoutBounds>, bitmapBlurer: BitmapBlurer?) = renderer
        override fun createTask(runnable: Runnable, z: Boolean) = GlThreadTask(runnable, z)
        override fun createScheduler() = throw UnsupportedOperationException()
        override fun createWallpaperController(context: Context, liveData: LiveData<WallpaperRemix>, imageBucket: ImageBucket?,
            renderFactory: RenderFactory, lifecycleOwner: LifecycleOwner, previewMode: PreviewMode): WallpaperController =
            WallpaperControllerImpl(context, liveData, imageBucket, renderFactory, lifecycleOwner, previewMode).apply { start() }
    }

    /** A feed screen that is in view. */
    private fun resumedFeed(): LifecycleOwner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun theCardPreviewBindsItsRemixUntilDetached() {
        val feed = resumedFeed()
        val dawn = remix("cw~a_1")
        val dusk = remix("cw~a_2")
        val card = MutableLiveData<WallpaperRemix>(dawn)

        val controller = factory.createWallpaperController(RuntimeEnvironment.getApplication(), card, null, factory, feed, PreviewMode.FEED_PREVIEW)
        shadowOf(Looper.getMainLooper()).idle()
        card.value = dusk
        assertTrue(controller.getChildAt(0) is TextureView)

        controller.detach()
        shadowOf(Looper.getMainLooper()).idle()
        card.value = dawn
        assertEquals(listOf(dawn, dusk), bound)
        assertEquals(0, controller.childCount)
    }

    /** The feed's bind step and attach step keep a just-built card previewing its remix. */
    @Test
    fun aBoundCardComingIntoViewKeepsItsPreview() {
        val feed = resumedFeed()
        val dawn = remix("cw~a_1")
        val controller = factory.createWallpaperController(RuntimeEnvironment.getApplication(), MutableLiveData(dawn),
            null, factory, feed, PreviewMode.FEED_PREVIEW)

        app.feed.DetachItemAction.INSTANCE.n(controller)
        app.feed.ClearItemAction.INSTANCE.n(controller)

        assertTrue(controller.getChildAt(0) is TextureView)
        assertEquals(android.view.View.VISIBLE, controller.getChildAt(0).visibility)
        assertTrue(bound.contains(dawn))
    }
}
