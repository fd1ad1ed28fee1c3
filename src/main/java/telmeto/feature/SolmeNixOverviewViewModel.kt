/*
 * Supplies the labels for the overview screen and records that the overview was seen. Two message
 * templates get their app_name placeholder filled with the license label.
 */
package telmeto.feature

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import art.cryptowalls.playstore.R
import app.update2.formatString
import app.solmenix.SolmeNixState
import app.licensecheck.LicenseDescriptor
import app.livedata.SingleLiveData
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.preferences.UserPreferences
import app.strings.StringSource

class SolmeNixOverviewViewModel constructor(
    stringRepository: StringSource,
    private val licenseDescriptor: LicenseDescriptor?,
    private val userPreferences: UserPreferences,
    val solmeNixState: SolmeNixState
) : ViewModel(), LifecycleObserver {

    /**
     * licenseName has no backing field and reads only the constructor's licenseDescriptor, so it
     * can be used here although it is declared below.
     */
    val appNameLabel = MutableLiveData<String>(licenseName)

    val primeLabel1 = MutableLiveData<String>(
        stringRepository.messageBuilder(R.string.feature_meter_overview_prime_1).apply {
            put("app_name", licenseName)
        }.formatString()
    )

    val primeLabel2 = MutableLiveData<String>(
        stringRepository.messageBuilder(R.string.feature_meter_overview_prime_2).apply {
            put("app_name", licenseName)
        }.formatString()
    )

    val navigationEvents = SingleLiveData<BuyLicenseUpsellNavigationArguments>()

    val licenseName: String
        get() = licenseDescriptor?.label ?: "<not_set>"

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Written on every start, not only the first.
        userPreferences.solmeNixOverviewSeen.setValue(true)
    }
}
