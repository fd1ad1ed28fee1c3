package app.sydenex

import android.app.Application
import android.os.Looper
import android.net.ConnectivityManager
import app.license.LicenseRepository
import app.purchase.PendingPurchaseStoreImpl
import app.time.SystemTimestampSource
import art.cryptowalls.playstore.R
import connectivity.NetworkStatusChecker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import license.LicenseStateRepositoryDefault
import licensecheck.LicenseCheckConfig
import licensecheck.LicenseChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trial.LicenseTrial
import usecases.ApplicationInfoUseCase
import wallpaper.text.WallpaperTextUtils
import java.util.concurrent.TimeUnit
import telmeto.wallpaperui.preview.PreviewFixture
import app.settings.SettingsFixture

/** A retry on the pending-purchase screen re-runs the licence check; the refusal shows after three seconds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseCheckViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun retryHoldsTheRefusalBackThenShowsIt() {
        val network = NetworkStatusChecker(context.getSystemService(ConnectivityManager::class.java))
        val defaultProcess = PreviewFixture.defaultProcess()
        val repository = LicenseStateRepositoryDefault(
            LicenseRepository(null, SystemTimestampSource(), 0), LicenseChecker(context, LicenseCheckConfig(725)))
        val trial = LicenseTrial(repository, { 0L }, SystemTimestampSource(), GlobalScope, defaultProcess)
        val strings = SettingsFixture.strings(context)
        val model = LicenseCheckViewModel(PendingPurchaseStoreImpl(), strings, network, repository, trial,
            ApplicationInfoUseCase(context.packageManager))
        shadowOf(Looper.getMainLooper()).idle()
        val pendingMessage = model.messageData.value

        // What SydeNexFragment does on retry with the sheet already shown.
        model.retryOnFailure = false
        model.pendingRetry = null
        model.licenseCheckController.trialCount
        WallpaperTextUtils.viewModelScopeJob(model).launch { model.initLicenseCheck() }

        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS)
        assertEquals(false, model.pendingRetry)
        assertEquals(pendingMessage, model.messageData.value)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertNull(model.pendingRetry)
        assertNull(model.showDialogEvent.value)
        assertEquals("The license of ${context.getString(R.string.app_name)} could not be verified.", model.messageData.value)
    }
}
