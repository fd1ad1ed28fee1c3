package app.firebaseauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.GoogleAuthManager
import com.google.firebase.auth.FirebaseAuth
import ti.k0_2
import ti.l_2
import ti.o_2
import wf.ld_2
import wf.mb_2
import wm.b
import xk.a_2

class FirebaseAuthManagerDefault(
    private val googleAuthManager: GoogleAuthManager,
    private val firebaseAuthLazy: a_2<FirebaseAuth>
): AuthManager {

    private val signedIn = MutableLiveData<Boolean>()
    override val signedInState: LiveData<Boolean>
        get() =  signedIn

    override val isSignedIn get() = currentUser != null

    override val currentUserInfo get() = currentUser?.let { AuthUser(it) }

    val currentUser: l_2? get() = firebaseAuthLazy.get()?.f

    override suspend fun signInWithGoogleCredential(): Boolean {
        val firebaseAuth = firebaseAuthLazy.get() ?: return false

        val credential = googleAuthManager.idToken()?.let {
            o_2(null,it)
        } ?: return false

        // Any failure is printed and returned as false. signedIn changes only after success,
        // through setValue, which must run on the main thread.
        return try {
            firebaseAuth.d(credential).b()
            signedIn.value = true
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
            o_2(null,it)
        } ?: return false

        // No current user yields false without touching signedIn.
        return currentUser?.let { user ->

            return try {

                // Re-authentication with the fresh Google credential runs first; if it throws, the
                // delete request is never sent.
                user.Z(credential).b()

                // Delete the re-authenticated user through the auth instance of its app
                val auth = FirebaseAuth.getInstance(user.a0())
                val api = auth.e
                val callback = k0_2(auth, user)
                val request: ld_2 = mb_2()
                request.g(user)
                request.d(callback)
                request.f = callback
                api.a(request).b()

                signedIn.value = false

                true
            }
            catch (e: Exception) {
                e.printStackTrace()

                false
            }
        } ?: false
    }

    override fun signOut() {
        // Without an auth instance, sign-out does nothing and signedIn keeps its value.
        firebaseAuthLazy.get()?.let {
            it.e()
            signedIn.value = false
        }
    }
}
