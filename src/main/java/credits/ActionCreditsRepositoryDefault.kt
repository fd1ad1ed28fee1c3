/*
 * Keeps a credit ledger as three local tables of purchased, rewarded and spent transactions,
 * mirrored in LiveData lists from which the balance is derived. On creation it publishes defaults,
 * then starts two independent background jobs: one loads the tables, the other merges in the
 * remote transaction list. Spending first refreshes from the remote store and checks the balance.
 * It then builds a base-62 id, writes the record remotely when signed in and always locally, and
 * appends it to the spent list. Each write path runs DAO work on the fallback context and LiveData
 * updates on the main context, recomputing the balance last.
 */
package credits

import telmeto.wallpapers.network.wallpaperAssetsGson
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.credits.AppTransactions
import app.credits.CreditsPurchasedTransaction
import app.credits.CreditsRepository
import app.credits.CreditsRewardedTransaction
import app.credits.CreditsSpentTransaction
import app.credits.CreditsTransaction
import app.credits2.CreditsFirestoreRepository
import app.firebaseauth.AuthManager
import app.livedata.EventLiveData
import app.logging.Logger2
import app.time.TimestampSource
import app.update2.requireValue
import app.wallpaper.design.WallpaperId.WallpaperDesignId
import app.wallpaper.design.WallpaperId.WallpaperRemixId
import app.config2.LazyConfig as CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.toAppTransactions
import math.unsigned.Base62
import math.unsigned.UnsignedLongs
import app.prefs.live.plusIfDistinct
import java.math.BigInteger
import java.util.UUID

class ActionCreditsRepositoryDefault(
    private val creditsPurchasedDao: CreditsPurchasedDao,
    private val creditsRewardedDao: CreditsRewardedDao,
    private val creditsSpentDao: CreditsSpentDao,
    private val timeRepository: TimestampSource,
    private val firebaseAuthManager: AuthManager,
    private val creditsFirestoreRepository: CreditsFirestoreRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : CreditsRepository {

    /**
     * Only this class writes these; other code sees them through the read-only properties below.
     */
    private val creditsBalance = MutableLiveData<Int>()
    private val creditsPurchased = MutableLiveData<List<CreditsPurchasedTransaction>>()
    private val creditsRewarded = MutableLiveData<List<CreditsRewardedTransaction>>()
    private val creditsSpent = MutableLiveData<List<CreditsSpentTransaction>>()

    override val creditsUpdates = EventLiveData<Unit>()
    override val purchasedTransactions: LiveData<List<CreditsPurchasedTransaction>> = creditsPurchased
    override val balance: LiveData<Int> = creditsBalance
    override val rewardedTransactions: LiveData<List<CreditsRewardedTransaction>> = creditsRewarded
    override val spentTransactions: LiveData<List<CreditsSpentTransaction>> = creditsSpent

    /**
     * These values are set synchronously, so observers see a balance of 30 and empty lists until
     * the load finishes; with 100 purchased credits stored, the balance reads 30 first and 100
     * after loading.
     */
    init {
        // Initialize with default values
        creditsBalance.value = 30
        creditsPurchased.value = emptyList()
        creditsRewarded.value = emptyList()
        creditsSpent.value = emptyList()

        // Load data asynchronously (non-blocking)
        GlobalScope.launch(coroutineContextProvider.fallbackConfig) {
            val purchased = creditsPurchasedDao.getAll().map { entity ->
                CreditsPurchasedTransaction(entity.dateTime, entity.credits, entity.transactionId)
            }
            val rewarded = creditsRewardedDao.getAll().map { entity ->
                CreditsRewardedTransaction(entity.dateTime, entity.credits, entity.transactionId)
            }
            val spent = creditsSpentDao.getAll().map(CreditsSpentEntity::toCreditsSpentTransaction)
            // LiveData.value must be set on the main thread; immediate skips a re-dispatch when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                creditsPurchased.value = purchased
                creditsRewarded.value = rewarded
                creditsSpent.value = spent
                // This runs after all three lists are assigned, so the sum uses the loaded rows
                // rather than the empty defaults.
                creditsBalance.value = computeCreditsBalance()
                Logger2.info("[firestore] creditsPurchased = ${creditsPurchased.requireValue()}")
                Logger2.info("[firestore] creditsRewarded = ${creditsRewarded.requireValue()}")
                Logger2.info("[firestore] creditsSpent = ${creditsSpent.requireValue()}")
            }
        }

        // Refresh remote transactions asynchronously (non-blocking)
        GlobalScope.launch(coroutineContextProvider.fallbackConfig) {
            // This job is independent of the load above, so its merge and the load can reach the
            // LiveData in either order.
            refreshCreditsTransactionFromRemote()
        }
    }

    /**
     * Purchased plus rewarded minus spent: 100 purchased, 20 rewarded and 50 spent give 70. It
     * reads the LiveData lists, so callers invoke it on the main context after setting them.
     */
    private fun computeCreditsBalance() = creditsPurchased.requireValue().sumOf(CreditsPurchasedTransaction::credits) +
        creditsRewarded.requireValue().sumOf(CreditsRewardedTransaction::credits) -
        creditsSpent.requireValue().sumOf(CreditsSpentTransaction::credits)

    override suspend fun spendCredits(
        amount: Int,
        designId: WallpaperDesignId?,
        remixIds: List<WallpaperRemixId>?,
    ): Boolean {
        // A zero or negative amount throws IllegalArgumentException before any work.
        require(amount > 0)

        // The refresh completes first so the balance check below includes the latest remote
        // transactions merged by saveTransactions.
        return withContext(coroutineContextProvider.fallbackConfig) {
            // Wait for Firestore refresh before checking balance
            refreshCreditsTransactionFromRemote()

            // With a balance of 70, a request for 80 returns false here and nothing is written
            // anywhere.
            if (amount > creditsBalance.requireValue()) return@withContext false

            // Transaction id: random UUID read as an unsigned 128-bit number, written in base 62.
            val uuid = UUID.randomUUID()
            val mostSignificant = BigInteger.valueOf(uuid.mostSignificantBits)
            val leastSignificant = BigInteger.valueOf(uuid.leastSignificantBits)
            val unsignedLo = UnsignedLongs.UNSIGNED_CONVERTER.invoke(leastSignificant)
            val unsignedHi = UnsignedLongs.UNSIGNED_CONVERTER.invoke(mostSignificant)
            // Each UUID half is a signed long; after the unsigned conversion they combine as lo +
            // hi × 2^64.
            var number = unsignedLo.add(unsignedHi.multiply(UnsignedLongs.TWO_POW_64))
            // A negative number would skip the loop below and silently become "0", so it is
            // rejected here.
            if (number < BigInteger.ZERO) {
                throw IllegalArgumentException(String.format("number must not be negative"))
            }
            val encoded = StringBuilder()
            // Each pass takes the remainder as the next lowest digit and inserts it at the front,
            // giving most-significant-first order; 125 yields remainder 1, then 2, producing "21".
            // A 128-bit value needs at most 22 digits.
            while (number > BigInteger.ZERO) {
                val divmod = number.divideAndRemainder(Base62.BASE)
                number = divmod[0]
                encoded.insert(0, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[divmod[1].toInt()])
            }
            // The builder is empty only when the number was zero.
            val transactionId = if (encoded.isEmpty()) "0" else encoded.toString()

            // The design id is stored as its string, and the remix ids as one JSON string of their
            // id strings.
            val creditsSpentEntity = CreditsSpentEntity(
                timeRepository.getStartMillis(),
                amount,
                transactionId,
                designId?.idString,
                wallpaperAssetsGson.toJson(remixIds?.map { it.idString })
            )

            // Save to backend.
            if (firebaseAuthManager.isSignedIn()) {
                // This carries the same date, amount and id as the local row, tagged "spent", with
                // remix ids as a list rather than JSON.
                val transaction = CreditsTransaction(
                    creditsSpentEntity.dateTime,
                    creditsSpentEntity.credits,
                    creditsSpentEntity.transactionId,
                    "spent",
                    designId?.idString,
                    remixIds?.map { it.idString }
                )
                // This happens before the local insert, so an exception here propagates and no
                // local row is written.
                creditsFirestoreRepository.saveTransaction(transaction)
            }

            // Save locally.
            creditsSpentDao.insert(listOf(creditsSpentEntity))
            with(coroutineContextProvider) {
                withContext(mainConfig) {
                    val spent = creditsSpent.value
                    if (spent != null) {
                        val spentTransaction = creditsSpentEntity.toCreditsSpentTransaction()
                        val updated = spent.toMutableList()
                        // The add is skipped when an equal transaction is already listed.
                        if (!updated.contains(spentTransaction)) {
                            updated.add(spentTransaction)
                        }
                        creditsSpent.value = updated
                    }
                    // The balance is recomputed even when a null spent list was left unchanged.
                    creditsBalance.value = computeCreditsBalance()
                }
            }
            true
        }
    }

    /**
     * Adds the given transactions without deleting existing ones;
     * refreshCreditsTransactionFromRemote feeds it the fetched list.
     */
    override suspend fun saveTransactions(transactions: List<CreditsTransaction>) {
        withContext(coroutineContextProvider.fallbackConfig) {
            // Save locally.
            val appTransactions = transactions.toAppTransactions()
            // The mixed list is split into purchased, rewarded and spent groups, and each group
            // goes to its own DAO.
            creditsPurchasedDao.insert(
                appTransactions.purchasedTransactions.map { CreditsPurchasedEntity(it.dateTime, it.credits, it.transactionId) }
            )
            creditsRewardedDao.insert(
                appTransactions.rewardedTransactions.map { CreditsRewardedEntity(it.dateTime, it.credits, it.transactionId) }
            )
            creditsSpentDao.insert(
                appTransactions.spentTransactions.map(CreditsSpentTransaction::toCreditsSpentEntity)
            )

            withContext(coroutineContextProvider.mainConfig) {
                // Each list is merged only if it already holds a value; a null list stays null.
                // The balance is computed after all three merges.
                creditsPurchased.value?.let { creditsPurchased.value = it.plusIfDistinct(appTransactions.purchasedTransactions) }
                creditsRewarded.value?.let { creditsRewarded.value = it.plusIfDistinct(appTransactions.rewardedTransactions) }
                creditsSpent.value?.let { creditsSpent.value = it.plusIfDistinct(appTransactions.spentTransactions) }
                creditsBalance.value = computeCreditsBalance()
            }
        }
    }

    /**
     * Unlike saveTransactions, this discards every stored row and in-memory list and keeps only
     * the given set.
     */
    override suspend fun replaceTransactions(transactions: AppTransactions) {
        withContext(coroutineContextProvider.fallbackConfig) {
            // All three tables are cleared before any insert, so rows absent from transactions do
            // not survive.
            creditsRewardedDao.deleteAll()
            creditsPurchasedDao.deleteAll()
            creditsSpentDao.deleteAll()
            creditsPurchasedDao.insert(
                transactions.purchasedTransactions.map { CreditsPurchasedEntity(it.dateTime, it.credits, it.transactionId) }
            )
            creditsRewardedDao.insert(
                transactions.rewardedTransactions.map { CreditsRewardedEntity(it.dateTime, it.credits, it.transactionId) }
            )
            creditsSpentDao.insert(
                transactions.spentTransactions.map(CreditsSpentTransaction::toCreditsSpentEntity)
            )
            withContext(coroutineContextProvider.mainConfig) {
                // The lists are assigned, not merged: replacing with 40 purchased and 10 spent
                // credits leaves a balance of 30.
                creditsPurchased.value = transactions.purchasedTransactions
                creditsRewarded.value = transactions.rewardedTransactions
                creditsSpent.value = transactions.spentTransactions
                creditsBalance.value = computeCreditsBalance()
            }
        }
    }

    /**
     * The fetch runs in the caller's context, and saveTransactions then switches contexts itself.
     * spendCredits awaits this, and init launches it once.
     */
    suspend fun refreshCreditsTransactionFromRemote() {
        val transactions = creditsFirestoreRepository.fetchCreditsTransactions()
        saveTransactions(transactions)
    }
}
