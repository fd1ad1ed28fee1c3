package monetization

import app.upgrade2.UpgradeStrings
import badge.CreditsBadge
import telmeto.upgrade.MonetizationMethod

/**
 * The badge for the root feed's action button: the credit balance while the app is monetised by
 * action credits, no count otherwise.
 */
fun creditsBadgeFor(method: MonetizationMethod, strings: UpgradeStrings, credits: Int): CreditsBadge =
    CreditsBadge(if (method == MonetizationMethod.ACTION_CREDITS) credits else null)
