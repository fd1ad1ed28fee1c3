package telmeto.render

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.UserPreferences
import app.prefs2.MutablePreference
import app.process.ProcessInfo
import app.strings.ResourceStringSource
import app.upgrade2.UpgradeStrings
import app.wallpaper.design.WallpaperRemix
import current.CurrentWallpaperManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import darkmode.DarkModeRepositoryDefault
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.AppLauncher
import org.robolectric.shadows.ShadowToast
import resources.ResourceRepository
import telmeto.wallpaperui.preview.PreviewFixture.fake
import toast.ToastDisplayControllerDefault
import visibility.VisibilityProvider
import telmeto.wallpaperui.preview.PreviewFixture

/** Lets the service's AndroidInjection.inject reach the test's own wiring. */
class InjectingApp : Application(), HasAndroidInjector {
    var injector: (Any) -> Unit = {}
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { injector(it) }
}

/**
 * J43: when the system switches to dark mode, the live wallpaper service toasts what it did to the
 * current remix (here: dimmed it), naming the remix; the first value observed is not a change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class DarkModeToastTest {

    @Test
    fun switchingToDarkModeToastsTheDimmedRemixByName() {
        AppLauncher.leaveOtherProcessesReceivers(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        val darkMode = DarkModeRepositoryDefault(app)
        val current: LiveData<WallpaperRemix> = MutableLiveData(PreviewFixture.remix("cw~a_1", "Dawn"))
        app.injector = { target ->
            (target as WallpaperService).apply {
                darkModeRepository = darkMode
                wallpaperDarkModeRepository = darkMode
                currentWallpaperManager = fake(CurrentWallpaperManager::class.java, "getCurrentWallpaper", current)
                // "show a toast on wallpaper change" and "dim in dark mode" are on
                val on = fake(MutablePreference::class.java, "value", true)
                userPreferences = fake(UserPreferences::class.java, "getUserSettingE0", on, "getUserSettingM", on, "dimInDarkMode", on)
                appVisibility = fake(VisibilityProvider::class.java, "isVisible", MutableLiveData(false))
                process = fake(ProcessInfo::class.java)
                stringRepository = UpgradeStrings(ResourceStringSource(app), ResourceRepository(app),
                    null, null, null, null, null, null)
                toastDisplayController = ToastDisplayControllerDefault(app)
            }
        }
        val service = Robolectric.buildService(WallpaperService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ShadowToast.shownToastCount())

        RuntimeEnvironment.setQualifiers("+night")
        service.onConfigurationChanged(app.resources.configuration)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Dark mode: dimmed Dawn", ShadowToast.getTextOfLatestToast())
    }
}
