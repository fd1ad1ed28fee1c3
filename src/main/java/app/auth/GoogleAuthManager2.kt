package app.auth

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.navigation.l_2
import app.logging.Logger2
import authutil.AuthUtil
import authutil.GoogleAuthException
import authutil.UserRecoverableAuthException
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import connection.ConnectionTracker
import kotlin.NoWhenBranchMatchedException as MissingValueException
import java.io.IOException
import kotlinx.coroutines.tasks.await
import playservices.GooglePlayNotAvailableException
import playservices.GooglePlayRepairableException
import playservices.GooglePlayServicesUtil
import playservices.GoogleServiceConnection
import signin.AccountStorage

/**
 * Caches the signed-in account so storage is read only while no account is held; a token is
 * fetched fresh on every call.
 */
class GoogleAuthManager2(
    private val context: Context,
    private val signInClient: GoogleSignInClient
) : GoogleAuthManager {
    private var signInAccount: GoogleSignInAccount? = null

    /**
     * Returns null when no account is stored. Blocks while binding and waiting on the service, and
     * throws if called on the main thread.
     */
    override fun getToken(): String? {
        if (signInAccount == null) {
            val storage = AccountStorage.get(context)
            // Reads the stored account while holding the storage object's lock.
            signInAccount = synchronized(storage) {
                storage.account
            }

            Logger2.verbose("[firestore] GoogleSignIn Account retrieved - %b", signInAccount != null)
        }

        return signInAccount?.run {
            val account = email?.run { Account(this, "com.google")}
            val options = Bundle()
            AuthUtil.checkAccount(account)
            Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock")
            Preconditions.checkNotEmpty("oauth2:https://www.googleapis.com/auth/userinfo.email", "Scope cannot be empty or null.")
            AuthUtil.checkAccount(account)
            try {
                // A repairable failure becomes UserRecoverableAuthException carrying a copy of the
                // repair intent for the caller to show. Any other unavailability becomes
                // GoogleAuthException.
                GooglePlayServicesUtil.ensureAvailable(context.applicationContext, 8400000)
            } catch (e: GooglePlayRepairableException) {
                throw UserRecoverableAuthException(e.connectionStatusCode, e.message, Intent(e.intent))
            } catch (e: GooglePlayNotAvailableException) {
                throw GoogleAuthException(e.message)
            }
            // Copies the options so the request keys never land in the original bundle.
            val request = Bundle(options)
            val packageName = context.applicationInfo.packageName
            request.putString("clientPackageName", packageName)
            // Options starts empty, so this key is always filled with the package name here.
            if (TextUtils.isEmpty(request.getString("androidPackageName"))) {
                request.putString("androidPackageName", packageName)
            }
            // Uses elapsedRealtime, which is monotonic and not moved by wall-clock changes.
            request.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime())
            val tokenRequest = l_2(account, "oauth2:https://www.googleapis.com/auth/userinfo.email", request)
            val component = AuthUtil.serviceComponent
            val connection = GoogleServiceConnection()
            val tracker = ConnectionTracker.getInstance(context)
            // A failed bind throws before any unbind, since nothing was bound.
            if (!tracker.bind(ConnectionTracker.ServiceConfig(component, 129), connection, "GoogleAuthUtil")) {
                throw IOException("Could not bind to service.")
            }
            // The finally block unbinds on success and on every failure, so the connection never
            // stays bound after the call.
            val result = try {
                tokenRequest.D(connection.awaitBinder())
            } catch (e: RemoteException) {
                val logger = AuthUtil.logger
                Log.i(logger.tag, logger.format("GoogleAuthUtil", "Error on service connection.", e))
                throw IOException("Error on service connection.", e)
            } catch (e: InterruptedException) {
                val logger = AuthUtil.logger
                Log.i(logger.tag, logger.format("GoogleAuthUtil", "Error on service connection.", e))
                throw IOException("Error on service connection.", e)
            } finally {
                tracker.unbind(ConnectionTracker.ServiceConfig(component, 129), connection, "GoogleAuthUtil")
            }
            (result as TokenData).q
        }
    }

    /**
     * On ApiException the previously cached account is kept and a RuntimeException with a
     * user-facing message is thrown.
     */
    override fun setAccountFromIntent(signInIntent: Intent) {
        Logger2.verbose("[firestore] Getting account from intent")

        try {
            this.signInAccount = GoogleSignIn.getSignedInAccountFromIntent(signInIntent).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            e.printStackTrace()
            throw RuntimeException("Unable to sign in to Google. Please use a different account")
        }
    }

    /**
     * The cache is cleared only after sign-out completes. Any failure keeps the account and is
     * rethrown as MissingValueException.
     */
    override suspend fun signOut() {
        try {
            signInClient.signOut().await()
            this.signInAccount = null
            Logger2.verbose("[firestore] Signed out")
        } catch (e: Exception) {
            e.printStackTrace()
            throw MissingValueException(e)
        }
    }
}
