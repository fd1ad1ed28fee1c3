@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ObservableValueImpl is internal

package app.solmenix

import action.prefs.ObservableValueImpl
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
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
import java.lang.reflect.Proxy

/** J73: unlicensed, the premium state is off; the kill switch dims; a feature the meter locks reads off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DimmingStateImplTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun unlicensedStoreBuildDimsOnlyByKillSwitchAndLocksGestures() {
        val repository = LicenseStateRepositoryDefault(
            LicenseRepository(null, SystemTimestampSource(), 0), LicenseChecker(context, LicenseCheckConfig(725)))
        val on = ObservableValueImpl("", MutableLiveData(true), true, null)
        val prefs = fake(UserPreferences::class.java) { if (it.startsWith("getUser")) on else null }
        val meter = object : SolmeNixManager() {
            override fun getLevelData(): LiveData<Double> = MutableLiveData(0.0)
            override fun getLastShownTimeData(): LiveData<Long> = MutableLiveData(0L)
            override fun isFeatureAvailable(featureFlag: FeatureFlag) = featureFlag != FeatureFlag.Gestures
            override fun isMeterEnabled() = true
            override fun reset() {}
            override fun getRewardAdLevel(): LiveData<Double> = MutableLiveData()
            override fun getRewardAdIncrease() = 0.0
        }
        val killSwitch = MutableLiveData(true)
        val dimming = DimmingStateImpl(
            StoreAppConfig(context.packageName, fake(device.DeviceId::class.java) { null }, BillingKey()), prefs, meter,
            fake(DeviceLockState::class.java) { if (it == "isSupported") true else null },
            { repository },
            fake(UpdateRequirement::class.java) { MutableLiveData(false) },
            fake(FeatureFlags::class.java) { killSwitch },
            fake(FeatureFlagSource::class.java) { MutableLiveData(true) },
            fake(ProcessInfo::class.java) { null },
            fake(SolmeNixState::class.java) { MutableLiveData(false) })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, dimming.premiumState.value)
        assertEquals(false, dimming.forceDim.value)
        assertEquals(true, dimming.getForceRenderDim().value())
        assertEquals(false, dimming.gestures.value())
        assertEquals(true, dimming.flickFx.value())
    }
}
