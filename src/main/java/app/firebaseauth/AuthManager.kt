package app.firebaseauth

import androidx.lifecycle.LiveData

/**
 * The user's sign-in to the app's cloud account (with the Google account's credential).
 */
interface AuthManager {

    fun isSignedIn(): Boolean

    /** True after a sign-in, false after a sign-out or account deletion. */
    val signedInState: LiveData<Boolean>

    /** The signed-in user; null while signed out. */
    val currentUser: AuthUser?

    /** Signs in with the credential of the signed-in Google account; false on failure. */
    suspend fun signInWithGoogleCredential(): Boolean

    /** Deletes the signed-in user's account; false on failure. */
    suspend fun deleteUser(): Boolean

    fun signOut()
}
