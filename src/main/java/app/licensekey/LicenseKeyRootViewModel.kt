/*
 * Drives the license check shown by the dialog. It combines network changes, the license
 * repository and a delayed companion app lookup into one-shot UI events. startLicenseCheck holds
 * any result reached in its first three seconds and acts on it only when that window ends; after
 * that, licenseStateObserver acts on results at once. Every outcome goes through showLicenseValid
 * or showLicenseInvalid, and both fire dismissEvent first. The flags initialCheckDone,
 * pendingLicenseCheck and closePending carry state between the observers and the delayed
 * coroutine.
 */
package app.licensekey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.CompanionState
import app.license.LicenseInfo
import app.livedata.SingleLiveData
import app.logging.Logger2
import app.prefs2.SubscriptionGroup
import app.prefs4.SettingsFlows
import app.time.TimestampSource
import art.cryptowalls.playstore.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launcher.apps.LaunchableItem
import license.LicenseStateRepository
import app.prefs.live.setValueIfNew
import connectivity.ConnectivityState
import result.Result
import trial.TrialHandler
import usecases.ApplicationInfoUseCase as GetCompanionAppInfoFromApplicationInfoUseCase
import java.util.concurrent.TimeUnit

class LicenseKeyRootViewModel constructor(
    private val networkState: ConnectivityState,
    private val licenseStateRepository: LicenseStateRepository,
    private val licenseCheckController: TrialHandler,
    private val companionAppManager: CompanionState,
    private val appState: SettingsFlows,
    private val timeRepository: TimestampSource,
    getCompanionAppInfoFromApplicationInfoUseCase: GetCompanionAppInfoFromApplicationInfoUseCase
) : ViewModel() {

    @JvmField val loadingVisible: MutableLiveData<Int> = MutableLiveData()

    val retryEvent: SingleLiveData<Unit> = SingleLiveData()

    val showLicensedEvent: SingleLiveData<Unit> = SingleLiveData()

    val checkingEvent: SingleLiveData<Unit> = SingleLiveData()

    val companionAppResult =
        MutableLiveData<Result<LaunchableItem>>()

    /**
     * Records a successful companion app lookup. A close that the network callback deferred is
     * completed on the next result of any kind.
     */
    private val companionAppObserver = Observer<Result<LaunchableItem>> {
        when (val result = it) {
            is Result.Success -> {
                companionAppInfo = result.data

                loadingVisible.setValueIfNew(R.mipmap.ic_launcher)
            }
        }

        if (closePending) showLicenseValid()
    }

    private val checkJobs = SubscriptionGroup()

    val dismissEvent = SingleLiveData<Unit>()

    /**
     * During the startup window, writes the outcome into licenseCheckResult. Once initialCheckDone
     * is set, it shows the outcome directly and stores null, so the window's coroutine has nothing
     * to repeat. Other states leave the stored result untouched.
     */
    private val licenseStateObserver = Observer<LicenseInfo> {
        val valid = when (it?.licenseState) {
            // license reported valid
            4645 -> {
                // The verification is stored only after the network callback took the double-check
                // path, so later connections take the closing path.
                if (pendingLicenseCheck) {
                    appState.licenseVerified().setValue(true)
                }

                if (initialCheckDone) {
                    showLicenseValid()
                    null
                } else {
                    true
                }
            }
            // license reported invalid
            32423 -> {
                if (initialCheckDone) {
                    showLicenseInvalid()
                    null
                } else {
                    false
                }
            }
            else -> return@Observer
        }
        licenseCheckResult = valid
    }

    val noLicenseEvent = SingleLiveData<Unit>()
    val expiredLicenseEvent = SingleLiveData<Unit>()
    val validLicenseEvent = SingleLiveData<Unit>()

    val networkErrorEvent = SingleLiveData<Unit>()
    val offlineEvent = SingleLiveData<Unit>()

    init {
        // Checked up front so construction fails with IllegalArgumentException when there is no
        // descriptor.
        requireNotNull(companionAppManager.getDescriptor())

        viewModelScope.launch {
            delay(500)

            getCompanionAppInfoFromApplicationInfoUseCase
                .runAsync(
                    companionAppManager.getDescriptor()!!,
                    companionAppResult
                )
        }

        companionAppResult.observeForever(companionAppObserver)

        // On each connectivity change, a check in progress shows checking, a verified license or a
        // launch no more than 48 hours ago closes as valid, and anything else requests a fresh
        // check. For example, a now-minus-launchTime of 50 hours is 180,000,000 ms, which is above
        // the 172,800,000 ms limit, so the double-check path runs.
        checkJobs.add(networkState.changes().observe(null, false) { connected ->
            loadingVisible.setValueIfNew(R.mipmap.ic_launcher)
            if (connected) {
                val lastLaunch = timeRepository.now() - appState.launchTime()

                val adminBlocked =
                    licenseStateRepository.checkInProgress.value == true

                if (adminBlocked) {
                    Logger2.verbose("checking")
                    checkingEvent.l(Unit)
                } else if (appState.licenseVerified().value() || (lastLaunch <= TimeUnit.HOURS.toMillis(
                        48
                    ))
                ) {
                    Logger2.verbose("closing")
                    // Closing waits while the companion lookup has no result or is still loading,
                    // so that showLicenseValid can pick its event from the app info.
                    if (companionAppResult.value == null || (companionAppResult.value as Any?) is Result.Loading) {
                        closePending = true
                    } else {
                        showLicenseValid()
                    }
                } else {
                    Logger2.verbose("double checking")
                    pendingLicenseCheck = true
                    checkingEvent.l(Unit)
                }
            } else {
                networkErrorEvent.l(Unit)
            }
        })

        licenseStateRepository.licenseInfo.observeForever(licenseStateObserver)
    }

    /**
     * These are declared after init, so their initializers run after the init block and overwrite
     * anything written to them there.
     */
    private var licenseCheckResult: Boolean? = null
    private var initialCheckDone = false
    private var pendingLicenseCheck = false

    private var closePending = false

    var companionAppInfo: LaunchableItem? = null

    fun startLicenseCheck() {
        initialCheckDone = false

        // Discards any result stored before this call, such as the repository's current value
        // delivered when its observer was registered.
        licenseCheckResult = null

        if (networkState.isConnected()) {
            if (licenseCheckController.trialCount == 2) {
                licenseCheckResult = if (initialCheckDone) {
                    showLicenseInvalid()
                    null
                } else {
                    false
                }
            }
        } else {
            licenseCheckResult = false
        }

        // After three seconds the held result is shown, true as valid and false as invalid. From
        // then on, results bypass this slot.
        viewModelScope.launch {
            delay(3000)

            when (licenseCheckResult) {
                true -> {
                    showLicenseValid()
                }
                false -> {
                    showLicenseInvalid()
                }
                null -> {}
            }

            initialCheckDone = true
            licenseCheckResult = null
        }
    }

    override fun onCleared() {
        // Observers added with observeForever are not tied to a lifecycle, so they must be removed
        // here or the repositories keep this view model alive.
        checkJobs.cancel()

        companionAppResult.removeObserver(companionAppObserver)

        licenseStateRepository.licenseInfo.removeObserver(licenseStateObserver)
    }

    private fun showLicenseInvalid() {
        dismissEvent.l(Unit)

        if (!networkState.isConnected()) {
            networkErrorEvent.l(Unit)
        } else {
            offlineEvent.l(Unit)
        }
    }

    private fun showLicenseValid() {
        dismissEvent.l(Unit)
        showLicensedEvent.l(Unit)

        // Picks one follow-up event. It is valid when the companion app was found; otherwise it is
        // expired or no license, depending on whether the stored version code is below the
        // threshold.
        when {
            companionAppInfo != null -> {
                validLicenseEvent
            }
            appState.getVersionCode() < 10300011L -> {
                expiredLicenseEvent
            }
            else -> {
                noLicenseEvent
            }
        }
            .l(Unit)
    }
}
