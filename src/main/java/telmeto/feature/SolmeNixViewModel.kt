/*
 * Backs the reward screen. From construction it observes the manager's level stream forever, and
 * each level rebuilds the feature title, reward message, surplus level and level label. The
 * wording depends on rewardMode and on feature, which counts only while the manager reports it as
 * unavailable. showRewardAd runs a fixed chain of checks and emits one error event and returns on
 * the first failure. If all checks pass, it registers a reward ad handle with this view model as
 * listener and emits toastEvents. onCleared drops the observer and the active handle.
 */
package telmeto.feature

import telmeto.error.ErrorCategory
import telmeto.error.ErrorCause
import telmeto.navigation.NavigationTarget
import ads.AdEventLogger
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import art.cryptowalls.playstore.R
import connectivity.ConnectivityState
import app.update2.formatString as format
import app.update2.requireValue
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.livedata.EventLiveData
import app.livedata.SingleLiveData
import meterlabels.defaultRewardToast
import meterlabels.featureRewardToast
import meterlabels.formatLevel
import meterlabels.levelRewardMessage
import meterlabels.unlockRewardMessage
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.SolmeNixErrorArguments
import app.navigation.RewardAdErrorArguments
import resources.ResourceRepository
import app.rewardad.RewardAdArguments
import app.rewardad.RewardAdHandle
import app.rewardad.RewardAdHandleRegistry
import app.rewardad.RewardAdCallbacks as RewardAdListener
import app.upgrade2.UpgradeStrings
import app.time.TimestampSource
import toast.ToastDisplayController
import app.prefs.live.updateValueIfNew

class SolmeNixViewModel constructor(
    solmeNixConstants: FeatureTiers,
    val solmeNixState: SolmeNixState,
    private val solmeNixManager: SolmeNixManager,
    private val rewardAdManager: RewardAdHandleRegistry,
    private val timeRepository: TimestampSource,
    private val stringRepository: UpgradeStrings,
    val resourceRepository: ResourceRepository,
    private val toastDisplayController: ToastDisplayController,
    private val networkState: ConnectivityState,
    private val adEventLogger: dagger.Lazy<AdEventLogger<Any>>
) : ViewModel(), RewardAdListener, LifecycleObserver {

    val finishEvents = SingleLiveData<Unit>()
    val toastEvents = EventLiveData<RewardAdArguments>()
    val errorEvents = SingleLiveData<RewardAdErrorArguments>()
    val rewardActionEvents = SingleLiveData<SolmeNixErrorArguments>()
    val navigationEvents = SingleLiveData<BuyLicenseUpsellNavigationArguments>()
    val refreshEvents = SingleLiveData<Unit>()

    val featureUnlockTitle = MutableLiveData<String>()
    val rewardMessage = MutableLiveData<String>()
    val surplusLevelData = MutableLiveData<Double>()
    val levelLabel = MutableLiveData<String>()

    var feature: FeatureFlag? = null

    var navigationRoot: NavigationTarget? = null

    /**
     * Chooses between unlock and keep wording in the title and the reward message.
     */
    var rewardMode: UnlockOption? = null

    val currentFeature: FeatureFlag?
        get() {
            return feature?.takeUnless { solmeNixManager.isFeatureAvailable(it) }
        }

    private val levelObserver = Observer<Double> { level ->
        updateFeatureTitle()
        updateRewardMessage()

        surplusLevelData.updateValueIfNew(level)

        // The label is left unchanged when formatLevel yields null.
        stringRepository.formatLevel(level)?.let { l ->
            levelLabel.updateValueIfNew(l)
        }
    }

    init {
        // observeForever is not bound to a lifecycle, which is why onCleared removes the observer.
        solmeNixManager.levelData.observeForever(levelObserver)
    }

    override fun onCleared() {
        solmeNixManager.levelData.removeObserver(levelObserver)
        // Removes the handle created by showRewardAd from the registry.
        activeAd?.let { handle ->
            rewardAdManager.handles.remove(handle)
            activeAd = null
        }
    }

    private var activeAd: RewardAdHandle? = null

    fun updateRewardMessage() {
        var message: String? = null
        // Branches are tried in order. A level of exactly 1.0 wins over any feature, then comes
        // unlock or keep wording for an unavailable feature, then the generic level message.
        if (solmeNixState.level.requireValue() == 1.0) {
            stringRepository.contentTiers.get().rewardAdIncrease
            stringRepository.solmeNixConstants.get()
            message = stringRepository.getMessage(R.string.reward_ad_message_surplus).apply {
                put("percentage", stringRepository.formatLevel(-1.0, true))
            }.format().toString()
        } else if (currentFeature != null && rewardMode == UnlockOption.Unlock) {
            message = stringRepository.unlockRewardMessage(currentFeature!!)
        } else if (currentFeature != null && rewardMode == UnlockOption.Keep) {
            message = stringRepository.getMessage(R.string.reward_ad_message_feature_keep).apply {
                put("app_feature", stringRepository.featureLabel(currentFeature!!, true))
            }.format().toString()
        } else {
            // If the tiers' level is null, message stays null.
            stringRepository.contentTiers.get().levelData.value?.let { surplus ->
                message = stringRepository.levelRewardMessage(surplus)
            }
        }
        // Assigned even when null, which clears any earlier message.
        rewardMessage.value = message
    }

    fun updateFeatureTitle() {
        // Null both at level 1.0 and when no feature or mode applies, so no title is shown then.
        featureUnlockTitle.value = if (solmeNixState.level.requireValue() == 1.0) {
            null
        } else if (currentFeature != null && rewardMode == UnlockOption.Unlock) {
            stringRepository.getMessage(R.string.feature_meter_fragment_app_feature_title).apply {
                put("app_feature", stringRepository.featureLabel(currentFeature!!, true))
            }.format().toString()
        }
        else if (currentFeature != null && rewardMode == UnlockOption.Keep) {
            stringRepository.getMessage(R.string.feature_meter_fragment_feature_keep_title).apply {
                put("app_feature", stringRepository.featureLabel(currentFeature!!, true))
            }.format().toString()
        }
        else {
            null
        }
    }

    fun showRewardAd(validFeature: FeatureFlag?, rewardAction: UnlockOption?, referrerRoot: NavigationTarget,
                     referrerLeaf: NavigationTarget?) {
        // The checks run in this order: full target level, system time, connection, ad source
        // priority. For example, a disconnected device with a full target level gets SurplusFull,
        // not NetworkError.
        if(solmeNixState.targetLevel.value == 1.0) {
            // Surplus and time problems go to rewardActionEvents; network and ad source problems
            // go to errorEvents.
            rewardActionEvents.value = SolmeNixErrorArguments(ErrorCause.SurplusFull)
            return
        } else if(!timeRepository.isSystemTimeValid()) {
            rewardActionEvents.value = SolmeNixErrorArguments(ErrorCause.SystemTime)
            return
        } else if (!networkState.isConnected()) {
            errorEvents.value = RewardAdErrorArguments(ErrorCategory.NetworkError, null)
            return
        } else if(rewardAdManager.adSourceInitializer.get().priority() != 4) {
            errorEvents.value = RewardAdErrorArguments(ErrorCategory.AdMobUninitialized, null)
            return
        }

        val handle = rewardAdManager.createHandle(this)
        // Kept so that onCleared can remove the handle from the registry.
        activeAd = handle

        val level = stringRepository.contentTiers.get().levelData.value

        var toastString: String? = null
        when (rewardAction) {
            null, UnlockOption.Unlock -> if (validFeature != null && level != null) {
                stringRepository.featureRewardToast(validFeature, level, true)
            } else {
                toastString = stringRepository.defaultRewardToast()
            }
            UnlockOption.Keep -> {}
        }
        if (toastString == null) {
            stringRepository.defaultRewardToast()
        }

        // Carries the handle's id and both referrers to the observer.
        toastEvents.value = RewardAdArguments(handle.handle, referrerRoot, referrerLeaf)
    }
}
