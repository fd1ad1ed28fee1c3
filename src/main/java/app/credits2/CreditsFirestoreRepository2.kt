package app.credits2

import app.credits.CreditsTransaction
import app.firebaseauth.AuthManager
import com.google.firebase.firestore.FirebaseFirestore
import fg.Tasks
import sj.WriteBatch
import kotlinx.coroutines.tasks.await
import xj.Mutation
import xk.Provider

/**
 * Every method here returns early, doing nothing or giving an empty list, when the provider yields
 * null or no user id is available.
 */
public class CreditsFirestoreRepository2(
	private val authManager: AuthManager,
	private val firestoreProvider: Provider<FirebaseFirestore>
): CreditsFirestoreRepository {

	/**
	 * The document id is transactionId, so saving the same id again targets the same document; a
	 * null transactionId throws.
	 */
	override suspend fun saveTransaction(transaction: CreditsTransaction) {
		val firestore = firestoreProvider.get() ?: return
		val uid = getUserId() ?: return

		firestore.a("users").c(uid).a("credits_transactions").c(transaction.transactionId!!).d(transaction).await()
	}

	override suspend fun saveTransactions(transactions: List<CreditsTransaction>) {
		val firestore = firestoreProvider.get() ?: return
		val uid = getUserId() ?: return
		
		val collection = firestore.a("users").c(uid).a("credits_transactions")
		firestore.b()
		val mutations = ArrayList<Mutation>()
		// Each document is written on its own; the batch itself stays empty
		transactions.forEach {
			collection.c(it.transactionId!!).d(it)
		}
		val task = if (mutations.size > 0) {
			firestore.h.d(mutations)
		} else {
			Tasks.e<Void>(null)
		}
		task.await()
	}

	suspend fun deleteAll(userId: String) {
		val firestore = firestoreProvider.get() ?: return
		val transactions = fetchCreditsTransactions()

		val collection = firestore.a("users").c(userId).a("credits_transactions")
		firestore.b()
		val batch = WriteBatch(firestore)
		// Each document is deleted on its own; the batch commit is not awaited
		transactions.forEach {
			collection.c(it.transactionId!!).b()
		}
		if (batch.c) {
			throw IllegalStateException("A write batch can no longer be used after commit() has been called.")
		}
		batch.c = true
		if (batch.b.size > 0) {
			batch.a.h.d(batch.b)
		} else {
			Tasks.e<Void>(null)
		}
	}

	/**
	 * A null result here makes each caller return before touching Firestore.
	 */
	fun getUserId(): String? {
		return authManager.e()?.a
	}

	override suspend fun clearTransactions() {
		val firestore = firestoreProvider.get() ?: return
		val uid =  getUserId() ?: return

		deleteAll(uid)
	}

	/**
	 * Returns an empty list, not an error, when Firestore or the user id is unavailable.
	 */
	override suspend fun fetchCreditsTransactions(): List<CreditsTransaction> {
		val firestore = firestoreProvider.get() ?: return emptyList()
		val uid = getUserId() ?: return emptyList()

		val snapshot = firestore.a("users").c(uid).a("credits_transactions").a().await()

		return snapshot.e(CreditsTransaction::class.java)
	}
}
