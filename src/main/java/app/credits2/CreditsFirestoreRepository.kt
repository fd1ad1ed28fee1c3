package app.credits2

import app.credits.CreditsTransaction

/**
 * The signed-in user's credit transactions in the cloud store.
 */
interface CreditsFirestoreRepository {

    suspend fun saveTransaction(transaction: CreditsTransaction)

    suspend fun saveTransactions(transactions: List<CreditsTransaction>)

    /** Deletes all of the user's stored transactions. */
    suspend fun clearTransactions()

    suspend fun fetchCreditsTransactions(): List<CreditsTransaction>
}
