package app.scene.resources

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.animation.LayerAnimationController
import app.cutout.CutoutsProvider
import app.cutout.DisplayCutouts
import app.display.refresh.RefreshRateController
import app.display.refresh.TargetRefreshRateDescriptor
import app.geometry.CutoutBounds
import app.image2.ColorImage
import app.image2.Image
import app.image3.ImageBucket
import app.lockscreen.DeviceLockState
import app.preview.controller.PlaybackControl
import app.preview.controller.PreviewFactory
import app.preview.controller.TaskProvider
import app.remix.RemixRenderConfig
import app.remix.RemixRenderConfigFactory
import app.render.RenderFactory
import app.render.SceneRenderer2
import app.render.WallpaperPalette
import app.render2.SceneLayerListener
import app.render2.SceneResourcesInfo
import app.time.TimestampSource
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperLayerMedia
import app.wallpaper.design.WallpaperLayers
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixParallax
import app.wallpaper.design.WallpaperVideoLayer
import app.wallpaper.layer2.WallpaperLayerModifierBlend
import dimensions.ImageDimensions
import display.DeviceRefreshRate
import download.cache.FileDownloader
import loading.LoadingLayersProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import render.RenderTimeDelta
import resources.ResourceRepository
import telmeto.image.repository.BitmapLoader
import telmeto.render.ui.PreviewMode
import telmeto.wallpapers.model.Colors
import telmeto.wallpapers.model.MediaType
import telmeto.wallpapers.model.layermodifier.WallpaperLayerModifierBlendMode
import zoompan.ZoomPanManager
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Initializing a scene loads each remix layer through its loader. A SrcAtop layer
 * with two media fetches background and mask by URL, then hands the layer build to the render
 * thread. (GL and EGL are native, so the queued build itself is not run here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneLayerLoadTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    private val requested = Collections.synchronizedList(mutableListOf<String>())
    private val queued = CountDownLatch(1)

    /** A scene as WallpaperSceneRenderer.createScene builds it; GL-side factories are stand-ins. */
    private fun scene(remix: WallpaperRemix, mode: PreviewMode): SceneRenderer2 {
        val images = object : BitmapLoader {
            override fun canHandle(image: Image, arbitrator: ImageBucket) = false
            override fun clear() {}
            override suspend fun loadFromId(arbitrator: String, image: ImageBucket): Bitmap? {
                requested += arbitrator
                return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            }
            override suspend fun loadFromRequest(arbitrator: Image, image: ImageBucket): Bitmap? = null
        }
        val tasks = object : RenderFactory by fake(RenderFactory::class.java) {
            override fun createTask(runnable: Runnable, z: Boolean) = TaskProvider { runnable }
        }
        val layers = object : LayerFactory() {
            override fun build(renderItemFactory: PreviewFactory?, source: PlaybackControl?, layerData: WallpaperLayer?,
                listener: LayerAnimationController?, sourcePosition: CutoutBounds?, playerMode: PreviewMode?,
                zoomPanManager: ZoomPanManager?, refreshRateController: RefreshRateController?,
                enabledSupplier: Function0<Boolean>?, blurredSource: PlaybackControl?,
                visibleSupplier: Function0<Boolean>?): LayerRenderer? = null
        }
        val refreshRates = fake(RefreshRateController::class.java)
        val info = SceneResourcesInfo(tasks, ImageBucket("Test", ImageDimensions(100, 100, 1f), null, 1),
            layers, fake(PreviewFactory::class.java), images, null, fake(TimestampSource::class.java),
            RenderTimeDelta(refreshRates), fake(DeviceRefreshRate::class.java), LoadingLayersProvider { emptyList() },
            refreshRates, TargetRefreshRateDescriptor(0, 0, 3), { true }, null, mode, null, { false }, { 0f },
            { 0 }, ResourceRepository(RuntimeEnvironment.getApplication()), fake(FileDownloader::class.java),
            fake(DeviceLockState::class.java))
        val host = object : SceneLayerListener {
            override fun onLayerReady() {}
            override fun onPropertiesChanged(palette: WallpaperPalette?) {}
            override fun onRenderItemChanged(item: TaskProvider?) = queued.countDown()
            override fun requestRender() {}
        }
        val configs = object : RemixRenderConfigFactory() {
            override fun createConfig(remix: WallpaperRemix): RemixRenderConfig? = null
        }
        return SceneRenderer2(remix, host, info, configs, CutoutsProvider { MutableLiveData<DisplayCutouts>() })
            .apply { onSizeChanged(100, 200) }
    }

    private fun remix(layer: WallpaperLayer) = WallpaperRemixParallax(WallpaperId.WallpaperRemixId("cw~a_1"), "Dawn",
        Colors(Color.BLACK), WallpaperLayers(listOf(layer)), 0f, 0f, null, false, 0, null, false, null, null, null,
        null, null, null, null, null, null, null, null, "https://cdn.test/still.jpg", 64 or 128 or 48 or 256 or 512)

    @Test
    fun initializeFetchesAMaskedLayersPairAndQueuesItsBuild() {
        val masked = WallpaperImageLayer(ColorImage(Color.RED),
            media = listOf(WallpaperLayerMedia("https://cdn.test/bg.png", MediaType.Image),
                WallpaperLayerMedia("https://cdn.test/mask.png", MediaType.Image)),
            modifier = WallpaperLayerModifierBlend(WallpaperLayerModifierBlendMode.SrcAtop))
        val scene = scene(remix(masked), PreviewMode.HOME)

        scene.initialize()

        assertTrue(queued.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("https://cdn.test/bg.png", "https://cdn.test/mask.png"), requested.toList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadState.Loading, scene.state.value)
    }

    /** The in-app background never plays a video remix: it shows the remix's fallback image. */
    @Test
    fun aVideoRemixBehindTheAppLoadsOnlyItsFallbackImage() {
        val scene = scene(remix(WallpaperVideoLayer("https://cdn.test/clip.mp4")), PreviewMode.BACKGROUND)

        scene.initialize()

        assertTrue(queued.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("https://cdn.test/still.jpg"), requested.toList())
    }
}
