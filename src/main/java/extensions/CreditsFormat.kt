package extensions

import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R

/** A credit amount as shown on the preview ("12 credits"), whole credits only. */
fun UpgradeStrings.formatCredits(credits: Double): String? =
    getPattern(R.string.upgrade_button_credits).put("credits", credits.toInt()).format()?.toString()
