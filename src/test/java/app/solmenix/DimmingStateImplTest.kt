@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ObservableValueImpl is internal

package app.solmenix

import action.prefs.ObservableValueImpl
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.common.BillingKey
import app.config.StoreAppConfig
import app.config3.FeatureFlagSource
import app.license.LicenseRepository
import app.lockscreen.DeviceLockState
import app.preferences.UserPreferences
import app.process.ProcessInfo
import app.providers.FeatureFlags
import app.time.SystemTimestampSource
import app.update.UpdateRequirement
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
import telmeto.feature.FeatureFlag
import telmeto.wallpaperui.preview.PreviewFixture.answering
import telmeto.wallpaperui.preview.PreviewFixture.fake
import telmeto.wallpaperui.preview.PreviewFixture

/** Unlicensed, the premium state is off; the kill switch dims; a feature the meter locks reads off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DimmingStateImplTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun unlicensedStoreBuildDimsOnlyByKillSwitchAndLocksGestures() {
        val repository = LicenseStateRepositoryDefault(
            LicenseRepository(null, SystemTimestampSource(), 0), LicenseChecker(context, LicenseCheckConfig(725)))
        val on = ObservableValueImpl("", MutableLiveData(true), true, null)
        val prefs = answering(UserPreferences::class.java) { name, _ -> if (name.startsWith("getUser")) on else null }
        val meter = PreviewFixture.meter(MutableLiveData(0.0), true) { it != FeatureFlag.Gestures }
        val killSwitch = MutableLiveData(true)
        val dimming = DimmingStateImpl(
            StoreAppConfig(context.packageName, fake(device.DeviceId::class.java), BillingKey()), prefs, meter,
            fake(DeviceLockState::class.java, "isSupported", true),
            { repository },
            answering(UpdateRequirement::class.java) { _, _ -> MutableLiveData(false) },
            answering(FeatureFlags::class.java) { _, _ -> killSwitch },
            answering(FeatureFlagSource::class.java) { _, _ -> MutableLiveData(true) },
            fake(ProcessInfo::class.java),
            answering(SolmeNixState::class.java) { _, _ -> MutableLiveData(false) })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, dimming.premiumState.value)
        assertEquals(false, dimming.forceDim.value)
        assertEquals(true, dimming.getForceRenderDim().value())
        assertEquals(false, dimming.gestures.value())
        assertEquals(true, dimming.flickFx.value())
    }
}
