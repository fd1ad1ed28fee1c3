package app.render2

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.animation.AnimatedLayerAnimationController
import app.animation.LayerAnimationController
import app.animation2.ProgressAnimator
import app.bridge.BridgePrefsManagerImpl
import app.display.refresh.RefreshRateController
import app.display.refresh.TargetRefreshRateDescriptor
import app.geometry.CutoutBounds
import app.image2.ColorImage
import app.image3.ImageBucket
import app.preview.controller.PlaybackControl
import app.preview.controller.PreviewFactory
import app.process.ProcessNameProvider
import app.remix.RemixRenderConfig
import app.remix.RemixRenderConfigFactory
import app.render.ParallaxOffsetProvider
import app.scene.resources.LayerFactory
import app.scene.resources.LayerRenderer
import app.settings.SettingsFixture
import app.settings3.DelegatingSettingsStore
import app.wallpaper.design.RotationInfo
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperRemix
import dimensions.ImageDimensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import render.RenderTimeDelta
import resources.ResourceRepository
import telmeto.render.ui.PreviewMode
import zoompan.ZoomPanManager
import java.lang.reflect.Proxy

/**
 * The live wallpaper's renderer builds a spinning layer's controller on the animation settings:
 * the spin speed set in settings shortens each turn, and the opposite-rotation setting lets a
 * layer that asks for it spin the other way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperSceneRendererTest {

    /** Interfaces answer with further stand-ins, numbers with 0, everything else with null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        val returned = method.returnType
        when {
            returned == Boolean::class.javaPrimitiveType -> false
            returned == Int::class.javaPrimitiveType -> 0
            returned == Long::class.javaPrimitiveType -> 0L
            returned == Float::class.javaPrimitiveType -> 0f
            returned == Double::class.javaPrimitiveType -> 0.0
            returned.isInterface -> fake(returned)
            else -> null
        }
    } as T

    @Test
    fun aSpinningLayerTurnsAtTheSpeedAndDirectionSetInSettings() {
        val context = RuntimeEnvironment.getApplication()
        val userPreferences = SettingsFixture.preferenceSettings(context)
        val defaults = SettingsFixture.defaults()
        val appConfig = DelegatingSettingsStore(app.prefs3.SettingsStore(defaults,
            context.getSharedPreferences("user", Context.MODE_PRIVATE), BridgePrefsManagerImpl()), defaults, null)
        val refreshRates = fake(RefreshRateController::class.java)
        val noLayers = object : LayerFactory() {
            override fun build(renderItemFactory: PreviewFactory?, source: PlaybackControl?, layerData: WallpaperLayer?,
                listener: LayerAnimationController?, sourcePosition: CutoutBounds?, playerMode: PreviewMode?,
                zoomPanManager: ZoomPanManager?, refreshRateController: RefreshRateController?,
                enabledSupplier: Function0<Boolean>?, blurredSource: PlaybackControl?,
                visibleSupplier: Function0<Boolean>?): LayerRenderer? = null
        }
        val renderer = WallpaperSceneRenderer(fake(app.render.RenderFactory::class.java), userPreferences, appConfig,
            fake(app.sensor.FlickSource::class.java), fake(telmeto.image.repository.BitmapLoader::class.java),
            ImageBucket("Test", ImageDimensions(100, 100, 1f), null, 1), fake(SceneViewCallbacks::class.java),
            noLayers, PreviewMode.HOME, fake(touch.RenderTarget::class.java),
            fake(darkmode.DarkModeRepository::class.java), ResourceRepository(context), MutableLiveData<CutoutBounds>(),
            ParallaxOffsetProvider(fake(app.prefs4.SettingsFlows::class.java), ProcessNameProvider(context)),
            ProcessNameProvider(context), fake(app.prefs4.SettingsFlows::class.java), RenderTimeDelta(refreshRates),
            fake(app.time.TimestampSource::class.java), display.DeviceRefreshRate { MutableLiveData(60.0) },
            TargetRefreshRateDescriptor(0, 0, 3), fake(app.cutout.CutoutsProvider::class.java),
            object : RemixRenderConfigFactory() {
                override fun createConfig(remix: WallpaperRemix?): RemixRenderConfig? = null
            },
            fake(app.solmenix.DimmingState::class.java), fake(app.providers.FeatureFlags::class.java),
            fake(loading.LoadingLayersProvider::class.java),
            fake(app.wallpapers.repository.WallpaperViewModel::class.java), null,
            fake(download.cache.FileDownloader::class.java), fake(app.lockscreen.DeviceLockState::class.java))
        val spin = RotationInfo(20f, true, true, 1f, 0)
        val layer = WallpaperAnimatedImageLayer(ColorImage(Color.RED), rotationInfo = spin)

        val controller = renderer.createSceneLayers(listOf(layer)).single() as AnimatedLayerAnimationController
        // The "Spin speed" slider's preference.
        userPreferences.getUserPrefU().setDefault(2.0)
        appConfig.getRotationEnabled().setValue(true)

        assertEquals(10f, controller.computeRotationStep(spin), 1e-6f)
        assertTrue(controller.isOppositeRotationActive())
    }

    /**
     * A tween runs from the first value given to start toward the second and stays there: the
     * home-screen blur, built as the renderer builds it, eases from clear (0) to blurred (1).
     */
    @Test
    fun theBlurEasesFromClearToBlurredAndStaysBlurred() {
        val frames = RenderTimeDelta(object : RefreshRateController by fake(RefreshRateController::class.java) {
            override fun getFrameDuration() = 100.0
        })
        val blur = ProgressAnimator(700, fake(app.time.TimestampSource::class.java), frames, null, null, 24)
        blur.start(0f, 1f) { }
        assertEquals(0f, blur.currentValue, 1e-6f)
        for (frame in 0 until 100) {
            if (!blur.update()) break
            assertTrue(blur.currentValue in 0f..1f)
        }
        assertEquals(1f, blur.currentValue, 1e-6f)
    }
}
