package telmeto.wallpapers.scheduledchange

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.image2.ColorImage
import app.image2.Image
import app.image3.ImageBucket
import app.prefs2.Preference
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixPreviewImages
import app.wallpapers.repository.WallpaperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scaling.MaxSideScaler
import telmeto.image.repository.BitmapLoader
import telmeto.wallpaperui.preview.PreviewFixture.answering
import telmeto.wallpaperui.preview.PreviewFixture.fake
import telmeto.wallpapers.model.Colors
import java.util.Collections
import telmeto.wallpaperui.preview.PreviewFixture

/**
 * The scheduled change's locked branch: while the scheduled-change feature is not available, a due change shows no
 * other remix (the open branch runs from the start in LiveWallpaperJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleWallpaperChangeManagerTest {

    private val shown = Collections.synchronizedList(mutableListOf<Pair<WallpaperRemix, String>>())

    private fun remix(id: String, design: String): WallpaperRemix = WallpaperRemixImage(
        id = WallpaperId.WallpaperRemixId(id), label = id, colors = Colors(0),
        previewImages = WallpaperRemixPreviewImages(ColorImage(0), ColorImage(0), ColorImage(0)),
        fullImage = ColorImage(0), designId = WallpaperId.WallpaperDesignId(design),
    )

    private fun manager(available: Boolean = false): ScheduleWallpaperChangeManager {
        val current = remix("a~1", "a")
        val next = remix("b~1", "b")
        val designs = mapOf("a" to (current to "Nature"), "b" to (next to "Space")).mapValues { (id, entry) ->
            WallpaperDesign(id = WallpaperId.WallpaperDesignId(id), label = id, previewRemix = entry.first,
                categoryOrder = app.wallpaper.design.CategoryOrder(mapOf(entry.second to 0)))
        }
        val catalogue = answering(WallpaperViewModel::class.java) { name, args ->
            when (name) {
                "getAllObnovel" -> listOf(current, next)
                "getDesign" -> designs[(args!![0] as WallpaperId.WallpaperDesignId).idString]
                "getRemix" -> listOf(current, next).firstOrNull { it.remixId == args!![0] }
                else -> null
            }
        }
        val currentWallpaper = answering(wallpaper.remix.WallpaperRepository::class.java) { name, args ->
            when (name) {
                "getCurrentWallpaper" -> MutableLiveData<WallpaperRemix>(current)
                "showWallpaper" -> { shown.add(args!![0] as WallpaperRemix to args[2] as String); null }
                else -> null
            }
        }
        val gate = PreviewFixture.meter(MutableLiveData(1.0), true) { available }
        val settings = object : CreditsPurchasedEntity.Settings {
            // Always another category, so the pick is the other design's remix.
            override fun differentCategoryChance() = pref(1f)
            override fun darkModeOnly() = pref(false)
        }
        val images = object : BitmapLoader {
            override fun canHandle(image: Image, arbitrator: ImageBucket) = false
            override fun clear() {}
            override suspend fun loadFromId(arbitrator: String, image: ImageBucket): Bitmap? = null
            override suspend fun loadFromRequest(arbitrator: Image, image: ImageBucket): Bitmap? =
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val darkMode = fake(darkmode.DarkModeRepository::class.java, "isDarkMode", MutableLiveData(false))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        return ScheduleWallpaperChangeManager(
            images, CreditsPurchasedEntity(currentWallpaper, settings, catalogue, darkMode, gate), catalogue,
            currentWallpaper, ImageBucket("full", MaxSideScaler(100, 100, 1f), null, 1), scope, scope, gate,
            fake(app.preferences.UserPreferences::class.java), fake(visibility.VisibilityProvider::class.java),
            fake(app.process.ProcessInfo::class.java), fake(app.info.AppInfo::class.java),
            fake(app.settings3.SettingsStore::class.java),
        )
    }

    @Test
    fun dueChangeShowsNothingWhileTheFeatureIsUnavailable() {
        val closed = manager()
        closed.scheduleWallpaperChange(20)
        Thread.sleep(300)
        assertTrue(shown.isEmpty())
    }

    /** Scheduling again replaces the running change, so cancelling stops every change. */
    @Test
    fun rescheduledChangeStopsWhenCancelled() {
        val open = manager(available = true)
        open.scheduleWallpaperChange(20)
        open.scheduleWallpaperChange(20)
        open.cancelScheduledJob()
        Thread.sleep(300)
        assertTrue(shown.isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> pref(value: T) = fake(Preference::class.java, "value", value) as Preference<T>
}
