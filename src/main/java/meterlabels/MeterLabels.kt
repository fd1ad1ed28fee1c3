package meterlabels

import app.text2.SolmeNixLabels
import app.upgrade2.UpgradeStrings
import telmeto.feature.FeatureFlag

// The feature meter's labels, called from Kotlin in extension form; each is the
// SolmeNixLabels helper of the same shape.

fun UpgradeStrings.defaultRewardToast(): String = SolmeNixLabels.getWatchAdTriggerToast(this)

fun UpgradeStrings.featureRewardToast(feature: FeatureFlag, level: Double, withFeature: Boolean): String? =
    SolmeNixLabels.getFeatureUnlocksString(this, feature, level, withFeature)

fun UpgradeStrings.formatLevel(level: Double, formatted: Boolean = true): String? =
    SolmeNixLabels.getSolmeNixPercentageLabel(this, level, formatted)

/** What one reward ad does at [level]: unlocks, surplus or the next feature to lock. */
fun UpgradeStrings.levelRewardMessage(level: Double): String? =
    SolmeNixLabels.getSolmeNixItemMessage(this, level, solmeNixConstants.get().tierStep)

fun UpgradeStrings.unlockRewardMessage(feature: FeatureFlag): String? =
    SolmeNixLabels.getWatchRewardAdsForFeatureString(this, feature)
