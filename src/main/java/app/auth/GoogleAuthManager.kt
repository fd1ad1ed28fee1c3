package app.auth

import android.content.Intent

/**
 * The Google account the user signed in with, whose token signs in to the app's cloud account.
 */
interface GoogleAuthManager {

    /** A token of the signed-in Google account; null while none is signed in. */
    fun idToken(): String?

    /** Takes the account from the result of the Google sign-in screen. */
    fun setAccountFromIntent(signInIntent: Intent)

    suspend fun signOut()

    /** Takes back the app's access to the Google account. */
    suspend fun revokeAccess()
}
