/*
 * Turns the level stream of an attached SolmeNixHandle into the LiveData that a meter item shows:
 * highlight, surplus amount, surplus label and current level. attachSource removes levelObserver
 * from the previous handle, stores the new handle and calls refresh. refresh registers the
 * observer with observeForever and fires refreshEvents. onCleared removes the observer again,
 * because such observers are not bound to a lifecycle. Each emitted level is compared with
 * solmeNixConstants.firstTierValue, and refreshEvents also fires whenever the highlight flips.
 */
package telmeto.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import art.cryptowalls.playstore.R
import durations.surplusDuration
import extensions.featureTier
import app.update2.formatString as format
import extensions.tierForLevel
import app.solmenix.FeatureInfo
import app.solmenix.SolmeNixHandle
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.SolmeNixProvider
import app.solmenix.FeatureTiers
import app.livedata.SingleLiveData
import app.upgrade2.PrettyTimeLength
import app.upgrade2.UpgradeStrings
import app.prefs.live.updateValueIfNew
import java.util.concurrent.TimeUnit

/**
 * Drives one meter item from whichever SolmeNixHandle was last attached. The highlight,
 * surplus level and surplus label are all derived from each level compared against
 * solmeNixConstants.firstTierValue.
 */
class SolmeNixItemViewModel constructor(
    val solmeNixConstants: FeatureTiers,
    private val solmeNixState: SolmeNixState,
    val stringRepository: UpgradeStrings,
    val solmeNixManager: SolmeNixManager
) : ViewModel(), SolmeNixProvider, LifecycleObserver {

    val events = SingleLiveData<Unit>()
    /**
     * Null until attachSource is called; while null, isEnabled is false and no levels arrive.
     */
    private var solmeNixHandle: SolmeNixHandle? = null
    var feature: FeatureFlag? = null
    private val currentLevelData = MutableLiveData<Double>()
    private val surplusLevel = MutableLiveData<Double>()
    private val highlightLiveData = MutableLiveData<Boolean>()

    private val surplusLabel = MutableLiveData<String>()
    /**
     * Fires on every refresh and whenever the highlight value changes.
     */
    val refreshEvents = MutableLiveData<Unit>()

    /**
     * Also read as the threshold property in computeFraction and levelObserver.
     */
    override fun getThreshold(): Double = solmeNixConstants.tierStep

    override fun getHighlightLiveData(): LiveData<Boolean> = highlightLiveData

    override fun getNotificationVisible(): LiveData<Boolean> = solmeNixState.isMeterEmpty()

    override fun getLevelStep(): Double {
        tierForLevel(solmeNixConstants, currentLevelData.value)
        return -1.0
    }

    override fun computeFraction(fractionLevel: Double, toolbarLevel: Double): Float {
        // A nonzero fractionLevel gives fractionLevel plus its scaleDim. Otherwise the divisor is
        // fallbackValue or, if that is null, 5 days over one day times threshold, which is 5 *
        // threshold. For example, threshold 2.0, toolbarLevel 50.0 and maxLevel 40.0 give (50 -
        // 40) / 10 = 1.0.
        val updatedFraction = if (fractionLevel != 0.0) {
            fractionLevel + solmeNixState.scaleDim(fractionLevel)
        } else {
            (toolbarLevel - maxLevel) / (solmeNixConstants.fallbackValue
                ?: (TimeUnit.HOURS.toMillis(5 * 24L).toDouble() / TimeUnit.DAYS.toMillis(1) * threshold))
        }
        return updatedFraction.toFloat()
    }

    /**
     * Falls back to -1.0 when firstTierValue is null.
     */
    override fun getMaxLevel(): Double = solmeNixConstants.firstTierValue ?: -1.0

    override fun getTiers(): List<FeatureInfo> = solmeNixConstants.tiers ?: listOf()

    override fun getSelectedFeatureName(): LiveData<String> = surplusLabel

    override fun getTierForLevel(level: Double): Pair<Double, Int> {
        val feature = getSelectedFeature()
        if (feature != null) {
            featureTier(feature, solmeNixConstants)
        }

        // The first value is level plus getLevelStep, so 30.0 maps to 29.0; the second value is
        // always 1.
        return level + getLevelStep() to 1
    }

    private val levelObserver = Observer<Double> { level ->
        val fallbackValue = solmeNixConstants.firstTierValue ?: return@Observer
        // With a first tier of 40.0, level 40.0 is highlighted by the first test. Level 30.0 fails
        // both tests, since 29.0 is not above 40.0.
        val overThreshold = level >= fallbackValue || getTierForLevel(level).first > fallbackValue
        val wasHighlighted = highlightLiveData.value
        highlightLiveData.updateValueIfNew(overThreshold)
        // Compared with the value before the update, so the first emission also fires
        // refreshEvents while the previous value is still null.
        if (wasHighlighted != overThreshold) {
            refreshEvents.value = Unit
        }

        val overrun = surplusDuration(level, fallbackValue, threshold)

        // Surplus is clamped at zero: level 55.0 over a first tier of 40.0 gives 15.0, and level
        // 30.0 gives 0.0.
        surplusLevel.updateValueIfNew(if (level - fallbackValue > 0) level - fallbackValue else 0.0)

        // Only a positive surplus gets the duration label, formatted in abbreviated form;
        // otherwise the empty-meter label is shown.
        surplusLabel.updateValueIfNew(if (level - fallbackValue > 0) {
            stringRepository.getMessage(R.string.surplus_meter_label).apply {
                put(
                    "duration",
                    UpgradeStrings.formatDuration(stringRepository, overrun, false, PrettyTimeLength.Abbreviated, false, 8, null)
                )
            }.format().toString()
        } else {
            stringRepository.getString(R.string.surplus_meter_empty_label)
        }
        )
        currentLevelData.updateValueIfNew(level)
    }

    init {
        // No handle is attached yet at construction, so this only fires refreshEvents.
        refresh()
    }

    override fun getFeatureName(target: FeatureFlag) =
        stringRepository.featureLabel(target, false)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        // Runs only while the view model is registered as an observer of a lifecycle.
        solmeNixHandle?.reset()
    }

    /**
     * The stored feature is returned only while the manager reports it as not available.
     */
    override fun getSelectedFeature(): FeatureFlag? = feature?.takeUnless { solmeNixManager.isFeatureAvailable(it) }

    override fun selectFeature(feature: FeatureFlag) {
        // The selection is not stored by this view model.
    }

    override fun isEnabled() = solmeNixHandle?.isActive == true

    override fun getCurrentLevel(): LiveData<Double> {
            return currentLevelData
        }

    override fun getBestLevel(): LiveData<Double> {
            return surplusLevel
        }

    override fun getFeatureValue(feature: FeatureFlag): Double? {
        featureTier(feature, solmeNixConstants)
        return null
    }

    override fun onCleared() {
        // Registrations made with observeForever outlive the view model unless they are removed
        // here.
        solmeNixHandle?.level?.removeObserver(levelObserver)
    }

    fun attachSource(solmeNixHandle: SolmeNixHandle) {
        // Detaching first stops the old handle's levels from overwriting the new handle's values.
        this.solmeNixHandle?.level?.removeObserver(levelObserver)
        this.solmeNixHandle = solmeNixHandle
        refresh()
    }

    fun refresh() {
        // Registering the same observer again on the same LiveData does nothing. A new
        // registration delivers the handle's current level at once, if it has one.
        solmeNixHandle?.level?.observeForever(levelObserver)
        refreshEvents.value = Unit
    }
}
