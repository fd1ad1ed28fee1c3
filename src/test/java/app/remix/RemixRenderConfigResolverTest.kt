package app.remix

import action.types.Side
import android.app.Application
import android.content.Context
import app.bridge.BridgePrefsManagerImpl
import app.cutout.CutoutTracker
import app.cutout.DisplayCutout2
import app.cutout.DisplayCutouts
import app.geometry.CutoutBounds
import app.geometry.CutoutCenter
import app.preferences.PreferenceSettings
import app.prefs.live.ScreenInfoProvider
import app.prefs3.AppPreferences
import app.prefs3.DefaultAnimationConfig
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemixColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What is drawn where: with the default centre-point anchor, a scene drawn for a left cutout
 * is mirrored on a device whose cutout sits on the right, and its centre is pinned to that cutout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemixRenderConfigResolverTest {

    @Test
    fun sceneFacingTheOtherSideOfTheCutoutIsMirroredAndPinnedToIt() {
        val app = RuntimeEnvironment.getApplication()
        val display = ScreenInfoProvider(app)
        val width = display.smallerSide.toFloat()
        val cutoutCenter = CutoutCenter(width * 0.9f, 20f)
        val cutouts = CutoutTracker().apply {
            cutoutsData.value = DisplayCutouts(
                DisplayCutout2(CutoutBounds(width * 0.85f, 0f, width * 0.95f, 40f), cutoutCenter), null, null)
        }
        val preferences = PreferenceSettings(
            AppPreferences(DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127)),
            app.getSharedPreferences("user", Context.MODE_PRIVATE),
            app.getSharedPreferences("asset_gate", Context.MODE_PRIVATE),
            BridgePrefsManagerImpl())
        val resolver = RemixRenderConfigResolver(cutouts, display, preferences, app)

        val config = resolver.createConfig(WallpaperRemixColor(
            WallpaperId.WallpaperRemixId("cw~a_1"), "Dawn", 0xff000000.toInt(), cutoutSide = Side.Left))

        assertTrue(config.invertSceneX)
        assertEquals(cutoutCenter, config.centerPointAnchor)
    }
}
