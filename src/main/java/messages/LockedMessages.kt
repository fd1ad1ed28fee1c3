package messages

import app.content.tier.ContentTier
import app.text2.SolmeNixLabels
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R

/** The toast for a tap on a locked tier: what unlocking it means ("Unlock Gold tier"). */
fun UpgradeStrings.lockedMessage(tier: ContentTier): String =
    getPattern(R.string.feature_meter_fragment_app_feature_title)
        .put("app_feature", SolmeNixLabels.getFeatureNamesLabel(this, listOf(SolmeNixLabels.toFeatureFromContentTier(tier))) ?: "")
        .format().toString()
