package app.licensekey

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.di2.CompanionAppDescriptor
import app.di2.CompanionState
import app.license.LicenseRepository
import connectivity.NetworkStatusChecker
import kotlinx.coroutines.GlobalScope
import license.LicenseStateRepositoryDefault
import licensecheck.LicenseCheckConfig
import licensecheck.LicenseChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trial.LicenseTrial
import usecases.ApplicationInfoUseCase
import java.util.concurrent.TimeUnit
import telmeto.wallpaperui.preview.PreviewFixture
import app.settings.SettingsFixture

/** Past the 48-hour window and never verified, the licence-key flow re-checks; the refusal closes the check as invalid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseKeyRootViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    // Three days after the first run, whose time the settings store records.
    private val now = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3)

    @Test
    fun unverifiedLicenceAfterTheWindowIsCheckedAndRefused() {
        val clock = PreviewFixture.clock { now }
        val settings = SettingsFixture.deviceSettings(context, clock)
        val defaultProcess = PreviewFixture.defaultProcess()
        val repository = LicenseStateRepositoryDefault(
            LicenseRepository(null, clock, 0), LicenseChecker(context, LicenseCheckConfig(725)))
        val trial = LicenseTrial(repository, { 0L }, clock, GlobalScope, defaultProcess)
        val companion = object : CompanionState {
            override fun getDescriptor() = CompanionAppDescriptor()
            override fun observeReady() = MutableLiveData<Boolean>()
        }
        val model = LicenseKeyRootViewModel(
            NetworkStatusChecker(context.getSystemService(ConnectivityManager::class.java)),
            repository, trial, companion, settings, clock, ApplicationInfoUseCase(context.packageManager))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, model.checkingEvent.value)

        model.startLicenseCheck()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        assertEquals(Unit, model.dismissEvent.value)
        assertNull(model.showLicensedEvent.value)
        assertFalse(settings.licenseVerified().value())
    }
}
