package mapping

import app.credits.AppTransactions
import app.credits.CreditsPurchasedTransaction
import app.credits.CreditsRewardedTransaction
import app.credits.CreditsSpentTransaction
import app.credits.CreditsTransaction

/**
 * Sorts stored transactions by their type ("purchased", "rewarded", "spent") into the app's three
 * kinds; a transaction of another type, or without an id, is left out.
 */
fun List<CreditsTransaction>.toAppTransactions(): AppTransactions {
    val withId = filter { it.transactionId != null }
    return AppTransactions(
        withId.filter { it.type == "rewarded" }
            .map { CreditsRewardedTransaction(it.dateTime ?: 0L, it.credits ?: 0, it.transactionId!!) },
        withId.filter { it.type == "purchased" }
            .map { CreditsPurchasedTransaction(it.dateTime ?: 0L, it.credits ?: 0, it.transactionId!!) },
        withId.filter { it.type == "spent" }
            .map { CreditsSpentTransaction(it.dateTime ?: 0L, it.credits ?: 0, it.transactionId!!, it.designId, it.remixIds) },
    )
}
