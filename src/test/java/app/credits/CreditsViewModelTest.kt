package app.credits

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.GoogleAuthManager2
import app.config2.LazyConfig
import app.credits2.CreditsFirestoreRepository2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.rewardad.RewardAdHandleRegistry
import app.time.SystemTimestampSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import credits.ActionCreditsRepositoryDefault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.wallpapers.credits.CreditsDatabase

/** J82: the add-credits screen's model in the wired flavour, which sells no credit packs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditsViewModelTest {

    @Test
    fun balanceIsShownPacksSellNothingAndFreeCreditsAskForARewardAd() {
        val context: Application = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, CreditsDatabase::class.java).build()
        val authManager = FirebaseAuthManagerDefault(
            GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)),
            { FirebaseAuth.getInstance() })
        val repository = ActionCreditsRepositoryDefault(
            database.creditDao(), database.creditLinkDao(), database.creditSourceDao(), SystemTimestampSource(),
            authManager, CreditsFirestoreRepository2(authManager, { FirebaseFirestore.getInstance() }), LazyConfig())
        val registry = RewardAdHandleRegistry { null }
        // The wired flavour builds no credits state source: there are no packs to buy.
        val model = CreditsViewModel(repository, null, registry)

        // The stored ledger (empty) replaces the starting balance once it has loaded.
        val deadline = System.currentTimeMillis() + 5_000
        while (model.balanceText.value != "0" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("0", model.balanceText.value)

        model.onPurchasedSelected()
        model.onRewardedSelected()
        assertNull(model.stateEvents.value)

        model.onRewardAdRequested()
        val handle = model.rewardAdEvents.value!!
        assertSame(model, handle.callbacks)
        assertTrue(registry.handles.contains(handle))
        model.onCleared()
        assertTrue(registry.handles.isEmpty())
    }
}
