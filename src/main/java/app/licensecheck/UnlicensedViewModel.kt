/*
 * Turns license-state updates, network changes and the app's label into text LiveData and one-shot
 * events for the unlicensed sheet. The init block loads app info and observes network, app info
 * and license state with forever observers, and onCleared removes them. initLicenseCheck opens a
 * three-second window: outcomes seen during it are kept in licensedResult and replayed when it
 * ends, while later failures from licenseObserver are published at once. A success posts
 * closeEvent and dismissEvent. A failure posts closeEvent and swaps in the stored failure texts.
 */
package app.licensecheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import usecases.ApplicationInfoUseCase as GetAppInfoFromApplicationInfoUseCase
import launcher.apps.LaunchableItem
import art.cryptowalls.playstore.R
import connectivity.ConnectivityState
import app.livedata.SingleLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.license.LicenseInfo
import license.LicenseStateRepository
import livedata.asynchronously
import app.prefs.live.updateValueIfNew
import result.Result
import androidx.lifecycle.viewModelScope
import app.strings.StringSource
import app.prefs2.SubscriptionGroup
import trial.TrialHandler
import app.update2.formatString

internal class UnlicensedViewModel (
    private val stringRepository: StringSource,
    val networkState: ConnectivityState,
    private val licenseStateRepository: LicenseStateRepository,
    private val licenseCheckController: TrialHandler,
    getAppInfoFromApplicationInfoUseCase: GetAppInfoFromApplicationInfoUseCase
) : ViewModel() {

    /**
     * Stays null until app info loads. populateStrings does nothing while it is null.
     */
    private var appName: String? = null

    val appInfoLiveData = MutableLiveData<Result<LaunchableItem>>()

    /**
     * True or false holds an outcome waiting for the end of the delay window. Null means nothing
     * is pending.
     */
    private var licensedResult: Boolean? = null
    /**
     * The first LicenseInfo delivered to licenseObserver is skipped. observeForever hands a
     * LiveData's current value to a new observer immediately, so this drops that initial delivery.
     */
    private var ignoreFirstLicense = true
    /**
     * Set to true only by the coroutine in initLicenseCheck once its delay ends. Each new
     * initLicenseCheck call resets it.
     */
    private var delayPassed = false
    private var failureInfo: String? = null
    private var failureRecommendation: String? = null

    val iconLiveData = MutableLiveData<Int>()
    val titleText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val recommendationText = MutableLiveData<String>()
    val actionText = MutableLiveData<String>()
    val retryButtonText = MutableLiveData<String>()

    val networkEvent = SingleLiveData<Unit>()
    val settingsEvent = SingleLiveData<Unit>()
    val dismissEvent = SingleLiveData<Unit>()
    val networkRestoredEvent = SingleLiveData<Unit>()
    val closeEvent = SingleLiveData<Unit>()

    private val disposables = SubscriptionGroup()

    private val appInfoObserver = Observer<Result<LaunchableItem>> {
        if(it is Result.Success) {
            // A null label falls back to a fixed name, the same one used in the failure texts.
            appName = it.data?.label ?: "cryptoWalls"
            populateStrings()
        }
    }

    val licenseObserver = Observer<LicenseInfo> {
        if(ignoreFirstLicense) {
            ignoreFirstLicense = false
            return@Observer
        }

        // 4645: licensed, 32423: license check failed
        when(it.licenseState) {
            4645 -> {
                licensedResult = if (delayPassed) {
                    closeEvent.postValue(Unit)
                    dismissEvent.postValue(Unit)
                    null
                } else {
                    true
                }
            }
            32423 -> {
                // Failure texts are prepared here but shown only through publishFailureMessages,
                // either now or when the delay window closes.
                failureInfo = formatString(stringRepository.getPattern(R.string.license_check_fail_message_info).apply {
                    put("app_name", appName ?: "cryptoWalls")
                })

                failureRecommendation = formatString(stringRepository.getPattern(R.string.unlicensed_network_message_recommendation).apply {
                    put("app_name", appName ?: "cryptoWalls")
                })

                licensedResult = if (delayPassed) {
                    publishFailureMessages()
                    null
                } else {
                    false
                }
            }
        }
        if (licensedResult == true) {
            closeEvent.postValue(Unit)
            dismissEvent.postValue(Unit)
        }
    }


    init {
        getAppInfoFromApplicationInfoUseCase.loadAppInfo("art.cryptowalls.playstore", appInfoLiveData)
        // Every connectivity change rebuilds the texts, because the message and action depend on
        // isConnected. Becoming connected also posts networkRestoredEvent.
        disposables.add(networkState.changes().observe(null, false) {
            populateStrings()

            if(it) {
                networkRestoredEvent.postValue(Unit)
            }
        })

        appInfoLiveData.observeForever(appInfoObserver)

        licenseStateRepository.licenseStateLiveData().observeForever(licenseObserver)
    }

    /**
     * Needed because the forever observers would otherwise keep this view model referenced after
     * it is cleared.
     */
    override fun onCleared() {
        disposables.cancel()
        appInfoLiveData.removeObserver(appInfoObserver)
        licenseStateRepository.licenseStateLiveData().removeObserver(licenseObserver)
    }

    private fun populateStrings() {
        appName?.also { appName ->
            iconLiveData asynchronously R.mipmap.ic_launcher
            titleText.postValue(formatString(stringRepository.getPattern(R.string.unlicensed_network_title).apply {
                put("app_name", appName)
            }))
            recommendationText.postValue(formatString(stringRepository.getPattern(R.string.unlicensed_network_message_recommendation).apply {
                put("app_name", appName)
            }))

            // The connected and offline branches differ only in the message and action texts.
            if(networkState.isConnected()) {
                messageText.postValue(formatString(stringRepository.getPattern(R.string.unlicensed_network_message_info).apply {
                    put("app_name", appName)
                }))
                actionText.postValue(stringRepository.getString(R.string.open_google_play))

            } else {
                messageText.postValue(stringRepository.getString(R.string.unlicensed_no_network_message_info))
                actionText.postValue(stringRepository.getString(R.string.open_network_settings))
            }

            retryButtonText.postValue(stringRepository.getString(R.string.unlicensed_button_retry_license))
        }
    }

    fun initLicenseCheck() {
        delayPassed = false
        licensedResult = null

        if (networkState.isConnected()) {
            when (licenseCheckController.trialCount) {
                // 2: the license check failed
                2 -> {
                    licensedResult = if (delayPassed) {
                        publishFailureMessages()
                        null
                    } else {
                        false
                    }
                }
            }
        } else {
            // Being offline counts as a failure straight away, with no-network texts to publish
            // when the delay ends.
            licensedResult = false
            failureInfo = stringRepository.getString(R.string.license_check_no_network_info)
            failureRecommendation = stringRepository.getString(R.string.license_check_no_network_recommendation)
        }

        // Results arriving before the delay are held back and published once it has passed
        viewModelScope.launch {
            // A 3000 ms window during which outcomes are held. For example, a licensed update
            // arriving at 1 s leaves licensedResult true, so at 3 s the true branch posts close
            // and dismiss.
            delay(3000)

            when(licensedResult) {
                true -> {
                    closeEvent.postValue(Unit)
                    dismissEvent.postValue(Unit)
                }
                false -> {
                    publishFailureMessages()
                }
                null -> {}
            }
            delayPassed = true
            // After the window, licensedResult is cleared, so later updates are handled directly
            // by licenseObserver through delayPassed.
            licensedResult = null
        }
    }

    private fun publishFailureMessages() {
        closeEvent.postValue(Unit)
        // When no failure text was stored, the current message and recommendation stay as
        // populateStrings set them.
        failureInfo?.also { messageText.updateValueIfNew(it) }
        failureRecommendation?.also { recommendationText.updateValueIfNew(it) }
    }

}
