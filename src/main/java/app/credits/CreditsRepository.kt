package app.credits

import androidx.lifecycle.LiveData

import app.wallpaper.design.WallpaperId.WallpaperDesignId
import app.wallpaper.design.WallpaperId.WallpaperRemixId

/**
 * The credits ledger. Callers suspend on the writes, so the interface is Kotlin; Java callers
 * read getBalance().
 */
interface CreditsRepository {
    val balance: LiveData<Int>

    val creditsUpdates: LiveData<Unit>

    suspend fun replaceTransactions(transactions: AppTransactions)

    suspend fun saveTransactions(transactions: List<CreditsTransaction>)

    val purchasedTransactions: LiveData<List<CreditsPurchasedTransaction>>

    val rewardedTransactions: LiveData<List<CreditsRewardedTransaction>>

    val spentTransactions: LiveData<List<CreditsSpentTransaction>>

    /**
     * The Boolean outcome of spending amount credits on the design and its obnovel.
     */
    suspend fun spendCredits(amount: Int, designId: WallpaperDesignId?, remixIds: List<WallpaperRemixId>?): Boolean
}
