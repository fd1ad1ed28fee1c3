/*
 * Signs a Firebase user in with a Google ID token from googleAuthManager, signs out, and deletes
 * the account. Each of these steps first gets FirebaseAuth from firebaseAuthLazy and gives up when
 * that is null. isSignedIn and currentUser read the live Firebase user, while signedInState only
 * gets a value after a successful sign-in, deletion or sign-out.
 */
package app.firebaseauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.GoogleAuthManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import wm.b
import xk.a_2

class FirebaseAuthManagerDefault(
    private val googleAuthManager: GoogleAuthManager,
    private val firebaseAuthLazy: a_2<FirebaseAuth>
): AuthManager {

    private val signedIn = MutableLiveData<Boolean>()
    override val signedInState: LiveData<Boolean>
        get() =  signedIn

    override fun isSignedIn() = firebaseUser != null

    override val currentUser get() = firebaseUser?.let { AuthUser(it) }

    val firebaseUser: FirebaseUser? get() = firebaseAuthLazy.get()?.currentUser

    override suspend fun signInWithGoogleCredential(): Boolean {
        val firebaseAuth = firebaseAuthLazy.get() ?: return false

        // A missing ID token returns false before any Firebase call is made, and the null second
        // argument means no access token is passed.
        val credential = googleAuthManager.idToken()?.let {
            GoogleAuthProvider.getCredential(it, null)
        } ?: return false

        // Any failure is printed and returned as false. signedIn changes only after success,
        // through postValue, which sets it on the main thread (the sign-in runs off it).
        return try {
            firebaseAuth.signInWithCredential(credential).b()
            signedIn.postValue(true)
            true
        }
        catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun deleteUser(): Boolean {
        if (firebaseAuthLazy.get() == null) return false

        val credential = googleAuthManager.idToken()?.let {
            GoogleAuthProvider.getCredential(it, null)
        } ?: return false

        // The return inside let makes the try result the method's result, so if no user is signed
        // in the method returns false.
        return firebaseUser?.let { user ->

            return try {

                user.reauthenticate(credential).b()

                // Delete the re-authenticated user
                user.delete().b()

                // This value is posted only after both steps succeed, so a failure in either
                // leaves signedIn unchanged.
                signedIn.postValue(false)

                true
            }
            catch (e: Exception) {
                e.printStackTrace()

                false
            }
        } ?: false
    }

    override fun signOut() {
        // If FirebaseAuth is null, nothing is signed out and nothing is posted.
        firebaseAuthLazy.get()?.let {
            it.signOut()
            signedIn.postValue(false)
        }
    }
}
