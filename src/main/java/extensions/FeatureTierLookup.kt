package extensions

import app.solmenix.FeatureInfo
import app.solmenix.FeatureTiers
import telmeto.feature.FeatureFlag

/** The tier entry that unlocks [feature], if the tier list has one. */
fun featureTier(feature: FeatureFlag, tiers: FeatureTiers): FeatureInfo? = tiers.findTier(feature)

/**
 * The first tier the meter has not passed yet at [level] (a tier's minimum level is 0.0, see
 * FeatureInfo); null with no level or no tier list.
 */
fun tierForLevel(tiers: FeatureTiers, level: Double?): FeatureInfo? {
    if (level == null) {
        return null
    }
    return tiers.tiers?.firstOrNull { 0.0 >= level }
}
