@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the graph builds the internal user repository from Java
package settings.account

import android.app.Application
import android.os.Looper
import android.view.View
import app.auth.GoogleAuthManager2
import app.config2.LazyConfig
import app.credits2.CreditsFirestoreRepository2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.strings.ResourceStringSource
import app.time.SystemTimestampSource
import app.user.UserFirestoreRepositoryDefault
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.telmeto.firestore.unlockedwallpapers.RewardUnlockedWallpaperFirestoreRepositoryDefault
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J71: "Sign out" on the account screen signs the user out of Firebase. (Closing the screen waits
 * for the Google sign-out, which needs Play services.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAccountViewModelTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signOutSignsTheUserOut() {
        val context: Application = RuntimeEnvironment.getApplication()
        runBlocking {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("test-account", null)).await()
        }
        val google = GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN))
        val auth = FirebaseAuthManagerDefault(google, { FirebaseAuth.getInstance() })
        val model = SettingsAccountViewModel(
            ResourceStringSource(context), auth, google, LazyConfig(),
            RewardUnlockedWallpaperFirestoreRepositoryDefault(auth, { FirebaseFirestore.getInstance() }),
            CreditsFirestoreRepository2(auth, { FirebaseFirestore.getInstance() }),
            UserFirestoreRepositoryDefault(auth, SystemTimestampSource(), { FirebaseFirestore.getInstance() }))
        assertTrue(auth.isSignedIn())

        // Rows: account, sign out, data export, transfer, delete.
        model.accountItems.value!![1].data.handleClick(View(context))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(auth.isSignedIn())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
