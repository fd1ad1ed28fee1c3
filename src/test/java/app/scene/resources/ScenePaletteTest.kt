package app.scene.resources

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.geometry.CutoutBounds
import app.image2.ColorImage
import app.image2.Image
import app.image3.ImageBucket
import app.preview.controller.TaskProvider
import app.render.SceneResourcesGl
import app.render.WallpaperPalette
import app.render2.SceneLayerListener
import app.render2.SceneResourcesInfo
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixPreviewImages
import dimensions.ImageDimensions
import loading.LoadingLayersProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import app.animation.LayerAnimationController
import app.display.refresh.RefreshRateController
import app.display.refresh.TargetRefreshRateDescriptor
import app.lockscreen.DeviceLockState
import app.preview.controller.PlaybackControl
import app.preview.controller.PreviewFactory
import app.render.RenderFactory
import app.time.TimestampSource
import app.wallpaper.design.WallpaperLayer
import display.DeviceRefreshRate
import download.cache.FileDownloader
import render.RenderTimeDelta
import resources.ResourceRepository
import zoompan.ZoomPanManager
import org.robolectric.annotation.Config
import telmeto.image.repository.BitmapLoader
import telmeto.render.ui.PreviewMode
import telmeto.wallpapers.model.Colors

/**
 * Once every layer of a remix with stored palette colours has loaded, its scene publishes
 * wallpaper colours built from them: the first vibrant colour as primary, the first muted as
 * secondary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScenePaletteTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    @Test
    fun aLoadedSceneBuildsItsWallpaperColoursFromTheRemixPalette() {
        val noImages = object : BitmapLoader {
            override fun canHandle(image: Image, arbitrator: ImageBucket) = false
            override fun clear() {}
            override suspend fun loadFromId(arbitrator: String, image: ImageBucket): Bitmap? = null
            override suspend fun loadFromRequest(arbitrator: Image, image: ImageBucket): Bitmap? = null
        }
        val app = RuntimeEnvironment.getApplication()
        val refreshRates = fake(RefreshRateController::class.java)
        val noLayers = object : LayerFactory() {
            override fun build(renderItemFactory: PreviewFactory?, source: PlaybackControl?, layerData: WallpaperLayer?,
                listener: LayerAnimationController?, sourcePosition: CutoutBounds?, playerMode: PreviewMode?,
                zoomPanManager: ZoomPanManager?, refreshRateController: RefreshRateController?,
                enabledSupplier: Function0<Boolean>?, blurredSource: PlaybackControl?,
                visibleSupplier: Function0<Boolean>?): LayerRenderer? = null
        }
        val info = SceneResourcesInfo(fake(RenderFactory::class.java), ImageBucket("Test", ImageDimensions(100, 100, 1f), null, 1),
            noLayers, fake(PreviewFactory::class.java), noImages, null, fake(TimestampSource::class.java),
            RenderTimeDelta(refreshRates), fake(DeviceRefreshRate::class.java), LoadingLayersProvider { emptyList() },
            refreshRates, TargetRefreshRateDescriptor(0, 0, 3), { false }, null, PreviewMode.HOME, null, { false }, { 0f },
            { 0 }, ResourceRepository(app), fake(FileDownloader::class.java), fake(DeviceLockState::class.java))
        val host = object : SceneLayerListener {
            override fun onLayerReady() {}
            override fun onPropertiesChanged(palette: WallpaperPalette?) {}
            override fun onRenderItemChanged(item: TaskProvider?) {}
            override fun requestRender() {}
        }
        val remix = WallpaperRemixImage(WallpaperId.WallpaperRemixId("cw~a_1"), "Dawn",
            Colors(Color.BLACK, vibrantColor = Color.RED, mutedColor = Color.BLUE),
            WallpaperRemixPreviewImages(ColorImage(Color.RED), ColorImage(Color.RED), ColorImage(Color.RED)),
            ColorImage(Color.RED))
        val states = mutableListOf<LoadState>()
        var ready = false
        val scene = SceneResourcesGl(remix, 0, host, CutoutBounds(), info, { states += it }, { ready = true })

        scene.onStateChanged(LoadState.Loaded)

        val colors = scene.palette!!.colors!!
        assertEquals(Color.RED, colors.primaryColor.toArgb())
        assertEquals(Color.BLUE, colors.secondaryColor!!.toArgb())
        assertEquals(listOf(LoadState.Loaded), states)
        assertEquals(true, ready)
    }
}
