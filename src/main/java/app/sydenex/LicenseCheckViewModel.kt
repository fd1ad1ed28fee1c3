package app.sydenex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.k0_2
import app.license.LicenseInfo
import app.livedata.SingleLiveData
import app.prefs.live.updateValueIfNew
import app.purchase.PendingPurchaseStore
import app.update2.formatString
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import connectivity.ConnectivityState
import launcher.apps.LaunchableItem
import license.LicenseStateRepository
import result.Result
import trial.TrialHandler
import usecases.ApplicationInfoUseCase

/**
 * The pending-purchase screen: tells the purchase is pending and re-runs the licence check on
 * retry. A licence found valid leaves the screen (showDialogEvent); a failed one shows why.
 * While a retry holds results back (retryOnFailure false), the result waits in pendingRetry for
 * initLicenseCheck.
 */
class LicenseCheckViewModel(
    private val pendingPurchaseStore: PendingPurchaseStore,
    val stringRepository: UpgradeStrings,
    val networkState: ConnectivityState,
    private val licenseStateRepository: LicenseStateRepository,
    val licenseCheckController: TrialHandler,
    getAppInfoFromApplicationInfoUseCase: ApplicationInfoUseCase
) : k0_2() {

    @JvmField val titleData = MutableLiveData<String>(stringRepository.productName.value as String)
    @JvmField val messageData = MutableLiveData<String>(stringRepository.sydeNexMessage.value as String)
    @JvmField val recommendationData = MutableLiveData<String>()

    @JvmField internal val _showDialogEvent = SingleLiveData<Unit>()
    @JvmField val showDialogEvent: SingleLiveData<Unit> = _showDialogEvent
    @JvmField internal val _exitEvent = SingleLiveData<Unit>()
    @JvmField val retryEvent = SingleLiveData<Unit>()

    /** True when no retry holds results back; a result is then shown at once. */
    var retryOnFailure = true
    /** A result held back during a retry: true licensed, false failed, null none. */
    var pendingRetry: Boolean? = null

    var failureInfo: String? = null
    var failureRecommendation: String? = null

    private var appName: String? = null
    private var ignoreFirstLicense = true

    private val appInfoLiveData = MutableLiveData<Result<LaunchableItem>>()

    private val appInfoObserver = Observer<Result<LaunchableItem>> {
        if (it is Result.Success) {
            appName = it.data?.label
        }
    }

    private val licenseObserver = Observer<LicenseInfo> {
        // The current state comes at once with observeForever; only later changes count.
        if (ignoreFirstLicense) {
            ignoreFirstLicense = false
            return@Observer
        }

        // 4645: licensed, 32423: license check failed
        when (it.licenseState) {
            4645 -> {
                pendingRetry = if (retryOnFailure) {
                    _exitEvent.postValue(Unit)
                    _showDialogEvent.postValue(Unit)
                    null
                } else {
                    true
                }
            }
            32423 -> {
                failureInfo = formatString(stringRepository.getPattern(R.string.license_check_fail_message_info).apply {
                    put("app_name", appName ?: stringRepository.appName())
                })
                failureRecommendation = formatString(stringRepository.getPattern(R.string.unlicensed_network_message_recommendation).apply {
                    put("app_name", appName ?: stringRepository.appName())
                })

                pendingRetry = if (retryOnFailure) {
                    emitExit()
                    null
                } else {
                    false
                }
            }
        }
    }

    init {
        getAppInfoFromApplicationInfoUseCase.loadAppInfo("art.cryptowalls.playstore", appInfoLiveData)
        appInfoLiveData.observeForever(appInfoObserver)
        licenseStateRepository.licenseStateLiveData().observeForever(licenseObserver)
    }

    /** Ends a failed check: closes the check dialog and shows the failure texts. */
    fun emitExit() {
        _exitEvent.postValue(Unit)
        failureInfo?.also { messageData.updateValueIfNew(it) }
        failureRecommendation?.also { recommendationData.updateValueIfNew(it) }
    }

    override fun onCleared() {
        appInfoLiveData.removeObserver(appInfoObserver)
        licenseStateRepository.licenseStateLiveData().removeObserver(licenseObserver)
    }
}
