@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the view model is internal; the graph builds it from Java

package app.licensecheck

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.license.LicenseRepository
import app.prefs2.Preference
import app.strings.ResourceStringSource
import app.time.SystemTimestampSource
import connectivity.ConnectivityState
import kotlinx.coroutines.GlobalScope
import license.LicenseStateRepositoryDefault
import licensecheck.LicenseCheckConfig
import licensecheck.LicenseChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trial.LicenseTrial
import usecases.ApplicationInfoUseCase
import action.prefs.ObservableValueImpl
import java.util.concurrent.TimeUnit
import telmeto.wallpaperui.preview.PreviewFixture

/** Offline, the unlicensed sheet's licence check fails with the no-network texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlicensedViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun network(connected: Boolean) = object : ConnectivityState {
        val state: Preference<Boolean> = ObservableValueImpl("", MutableLiveData(connected), connected, null)
        override fun isConnected() = connected
        override fun connectedPreference() = state
        override fun changes() = state
    }

    private fun viewModel(connected: Boolean): UnlicensedViewModel {
        val repository = LicenseStateRepositoryDefault(
            LicenseRepository(null, SystemTimestampSource(), 0),
            LicenseChecker(context, LicenseCheckConfig(725)))
        val defaultProcess = PreviewFixture.defaultProcess()
        val trial = LicenseTrial(repository, { 0L }, SystemTimestampSource(), GlobalScope, defaultProcess)
        return UnlicensedViewModel(ResourceStringSource(context), network(connected), repository, trial,
            ApplicationInfoUseCase(context.packageManager))
    }

    @Test
    fun offlineTheCheckFailsWithTheNoNetworkTexts() {
        val model = viewModel(connected = false)
        shadowOf(Looper.getMainLooper()).idle()
        model.initLicenseCheck()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(context.getString(art.cryptowalls.playstore.R.string.license_check_no_network_info), model.messageText.value)
    }
}
