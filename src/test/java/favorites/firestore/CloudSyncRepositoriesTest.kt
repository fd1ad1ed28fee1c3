@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the graph builds the internal user repository from Java
package favorites.firestore

import android.app.Application
import app.auth.GoogleAuthManager2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.time.SystemTimestampSource
import app.user.UserFirestoreRepositoryDefault
import app.wallpaper.design.WallpaperId.WallpaperRemixId
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.telmeto.firestore.unlockedwallpapers.RewardUnlockedWallpaperFirestoreRepositoryDefault
import device.DeviceModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ub.CurrentWallpaperFirestoreRepositoryDefault
import unlockedfirestore.UnlockedWallpaperRecord

/** The user's favourites and reward-unlocked wallpapers kept under users/{uid}. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSyncRepositoriesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val authManager = FirebaseAuthManagerDefault(
        GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)),
        { FirebaseAuth.getInstance() })
    private val users = UserFirestoreRepositoryDefault(authManager, SystemTimestampSource(), { FirebaseFirestore.getInstance() })
    private val favorites = WallpaperFavoritesFirestoreRepositoryDefault(authManager, { FirebaseFirestore.getInstance() })
    private val unlocked = RewardUnlockedWallpaperFirestoreRepositoryDefault(authManager, { FirebaseFirestore.getInstance() })

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedInUserDataIsWrittenAndReadBack() = runBlocking {
        // The test signs in the stand-in's local test account itself.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("test-account", null)).await()
        users.createUserProfile()

        favorites.setFavouriteWallpapers(listOf(WallpaperRemixId("a"), WallpaperRemixId("b")))
        favorites.setFavourite(WallpaperRemixId("a"), false)
        favorites.setFavourite(WallpaperRemixId("b"), true)
        assertEquals(listOf(WallpaperRemixId("b")), favorites.fetchFavouriteWallpapers())

        unlocked.saveUnlockedWallpapers(listOf(UnlockedWallpaperRecord("x"), UnlockedWallpaperRecord("y")))
        assertEquals(setOf("x", "y"), unlocked.fetchUnlockedWallpapers().map { it.wallpaperId }.toSet())
        unlocked.deleteUnlockedWallpapers()
        assertTrue(unlocked.fetchUnlockedWallpapers().isEmpty())

        // A device name with a dot in it is one key of currentWallpaperIds.
        val current = CurrentWallpaperFirestoreRepositoryDefault(authManager, { FirebaseFirestore.getInstance() }, DeviceModel("Nokia", "7.2"))
        current.setCurrentWallpaper(WallpaperRemixId("c"))
        assertEquals(WallpaperRemixId("c"), current.fetchCurrentWallpaper())
    }

    @Test
    fun signedOutNothingIsWrittenOrRead() = runBlocking {
        unlocked.saveUnlockedWallpapers(listOf(UnlockedWallpaperRecord("x")))
        favorites.setFavourite(WallpaperRemixId("a"), true)
        assertTrue(unlocked.fetchUnlockedWallpapers().isEmpty())
        assertTrue(favorites.fetchFavouriteWallpapers().isEmpty())
    }
}
