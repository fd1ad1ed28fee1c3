/*
 * Keeps one Firestore document per signed-in user in the "users" collection, keyed by the user's
 * uid. Each operation gets the Firestore instance from the provider. When that instance is absent,
 * it does nothing or returns false or null. Past that point, a missing signed-in user throws
 * NullPointerException, and each call suspends until its Firestore task completes.
 */
package app.user

import app.firebaseauth.AuthManager
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import app.time.TimestampSource
import userdata.UserDataException

internal class UserFirestoreRepositoryDefault(
    private val authManager: AuthManager,
    private val timeRepository: TimestampSource,
    private val firestoreProvider: xk.a_2<FirebaseFirestore>,
) : UserRepository {

    override suspend fun createUserProfile() {
        // A null Firestore instance makes this a no-op, while a missing signed-in user throws
        // NullPointerException.
        firestoreProvider.get()?.let { firestore ->
            val user = authManager.currentUser ?: throw NullPointerException()

            // set replaces any existing document at this uid, so a repeat call resets winnings and
            // ids and stamps both dates with the same start value.
            firestore
                .collection("users")
                .document(user.uid)
                .set(
                    UserProfile(
                        name = user.displayName,
                        email = user.email,
                        dateCreated = timeRepository.getStartMillis(),
                        dateUpdated = timeRepository.getStartMillis(),
                        recentWinnings = emptyList(),
                        userIds = mapOf(),
                    ))
                .await()
        }
    }

    override suspend fun deleteUserProfile() {
        // Deletes the document for the current uid, and the provider is queried again for the
        // delete call itself.
        firestoreProvider.get()?.let {
            val userId = getUserId() ?: throw NullPointerException()

            firestoreProvider
                .get()
                ?.collection("users")
                ?.document(userId)
                ?.delete()
                ?.await()
        }
    }

    override suspend fun userProfileExists(): Boolean {
        // The safe calls short-circuit, so with no Firestore instance the uid is never read and
        // the result is false, while otherwise a missing user throws before any read.
        val userRef = firestoreProvider.get()?.collection("users")?.document(getUserId() ?: throw NullPointerException())?.get()?.await()

        // Snapshot data is null when the document does not exist, so true means a stored profile
        // was found.
        return userRef?.data != null
    }

    private fun getUserId() = authManager.currentUser?.uid

    override suspend fun getUserProfile(): UserProfile? {
        val firestore = firestoreProvider.get() ?: return null

        // toObject gives null for a missing document, which surfaces as UserDataException(0), so a
        // null result only means Firestore was unavailable.
        return firestore
            .collection("users")
            .document(getUserId() ?: throw NullPointerException())
            .get()
            .await()
            .toObject(UserProfile::class.java) ?: throw UserDataException(0)
    }
}
