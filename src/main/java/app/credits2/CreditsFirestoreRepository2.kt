/*
 * Stores, lists and deletes credit transactions in Firestore under
 * users/{uid}/credits_transactions, using each transaction's transactionId as the document id.
 * Each overridden operation first gets a Firestore instance from the provider and the signed-in
 * user's uid. If either is missing, it returns without doing anything, or returns an empty list.
 * Saving or deleting several documents goes through one batch, which commits them together.
 */
package app.credits2

import app.credits.CreditsTransaction
import app.firebaseauth.AuthManager
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import xk.Provider

public class CreditsFirestoreRepository2(
	private val authManager: AuthManager,
	private val firestoreProvider: Provider<FirebaseFirestore>
): CreditsFirestoreRepository {

	override suspend fun saveTransaction(transaction: CreditsTransaction) {
		val firestore = firestoreProvider.get() ?: return
		val uid = getUserId() ?: return

		// Because set replaces any document with the same id, saving a transaction twice
		// overwrites it rather than duplicating it. A null transactionId throws.
		firestore.collection("users").document(uid).collection("credits_transactions").document(transaction.transactionId!!).set(transaction).await()
	}

	override suspend fun saveTransactions(transactions: List<CreditsTransaction>) {
		val firestore = firestoreProvider.get() ?: return
		val uid = getUserId() ?: return
		
		val collection = firestore.collection("users").document(uid).collection("credits_transactions")
		val batch = firestore.batch()
		// Each document is written through the batch
		transactions.forEach {
			batch.set(collection.document(it.transactionId!!), it)
		}
		// The batch applies all the sets or none of them. An empty list commits an empty batch.
		val task = batch.commit()
		task.await()
	}

	suspend fun deleteAll(userId: String) {
		val firestore = firestoreProvider.get() ?: return
		// The ids to delete come from fetchCreditsTransactions, which reads under the signed-in
		// user's uid. With no user it returns an empty list, so nothing is deleted.
		val transactions = fetchCreditsTransactions()

		val collection = firestore.collection("users").document(userId).collection("credits_transactions")
		val batch = firestore.batch()
		// Each document is deleted through the batch; the batch commit is awaited
		transactions.forEach {
			batch.delete(collection.document(it.transactionId!!))
		}
		batch.commit().await()
	}

	fun getUserId(): String? {
		return authManager.currentUser?.uid
	}

	override suspend fun clearTransactions() {
		val firestore = firestoreProvider.get() ?: return
		val uid =  getUserId() ?: return

		deleteAll(uid)
	}

	override suspend fun fetchCreditsTransactions(): List<CreditsTransaction> {
		val firestore = firestoreProvider.get() ?: return emptyList()
		val uid = getUserId() ?: return emptyList()

		val snapshot = firestore.collection("users").document(uid).collection("credits_transactions").get().await()

		// Firestore's class mapping turns each document into a CreditsTransaction.
		return snapshot.toObjects(CreditsTransaction::class.java)
	}
}
