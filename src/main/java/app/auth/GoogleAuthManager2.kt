/*
 * Caches a signed-in Google account and turns it into an OAuth2 token for the userinfo.email
 * scope. The cache is filled lazily from the last stored sign-in, or directly from a sign-in
 * result intent. signOut and revokeAccess empty the cache only after the remote call succeeds.
 * Sign-in failures surface as a RuntimeException with a fixed message.
 */
package app.auth

import android.accounts.Account
import android.content.Context
import android.content.Intent
import app.logging.Logger2
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import kotlin.NoWhenBranchMatchedException as MissingValueException
import kotlinx.coroutines.tasks.await

class GoogleAuthManager2(
    private val context: Context,
    private val signInClient: GoogleSignInClient
) : GoogleAuthManager {
    private var signInAccount: GoogleSignInAccount? = null

    /**
     * Returns null when no account is cached or stored. Otherwise it builds an Account of type
     * "com.google" from the email and asks GoogleAuthUtil for a token.
     */
    override fun idToken(): String? {
        // The stored-account lookup runs only while the cache is empty. A sign-in made elsewhere
        // is not seen until signOut or revokeAccess clears the cache.
        if (signInAccount == null) {
            // Reads the stored account.
            signInAccount = GoogleSignIn.getLastSignedInAccount(context)

            Logger2.verbose("[firestore] GoogleSignIn Account retrieved - %b", signInAccount != null)
        }

        return signInAccount?.run {
            val account = email?.run { Account(this, "com.google")}
            // GoogleAuthUtil.getToken blocks on network I/O, so idToken must not be called on the
            // main thread.
            GoogleAuthUtil.getToken(context, account!!, "oauth2:https://www.googleapis.com/auth/userinfo.email")
        }
    }

    override fun setAccountFromIntent(signInIntent: Intent) {
        Logger2.verbose("[firestore] Getting account from intent")

        try {
            // getResult throws the ApiException when sign-in failed, so the assignment is skipped
            // and the cache keeps its earlier value.
            this.signInAccount = GoogleSignIn.getSignedInAccountFromIntent(signInIntent).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            e.printStackTrace()
            throw RuntimeException("Unable to sign in to Google. Please use a different account")
        }
    }

    override suspend fun signOut() {
        try {
            signInClient.signOut().await()
            // The cache is cleared only after the sign-out task completes, so a failed sign-out
            // leaves the account cached.
            this.signInAccount = null
            Logger2.verbose("[firestore] Signed out")
        } catch (e: Exception) {
            e.printStackTrace()
            throw MissingValueException(e)
        }
    }

    /**
     * The cache is cleared once access is revoked; a failure is rethrown as MissingValueException,
     * as in signOut.
     */
    override suspend fun revokeAccess() {
        try {
            signInClient.revokeAccess().await()
            this.signInAccount = null
            Logger2.verbose("[firestore] Access revoked")
        } catch (e: Exception) {
            e.printStackTrace()
            throw MissingValueException(e)
        }
    }
}
