package telmeto.wallpaperui.preview

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.GoogleAuthManager2
import app.config2.LazyConfig
import app.credits.CreditsTransaction
import app.credits2.CreditsFirestoreRepository2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.time.SystemTimestampSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import credits.ActionCreditsRepositoryDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result
import telmeto.wallpapers.credits.CreditsDatabase

/**
 * J34: unlocking the previewed remix with credits spends its cost (10) from the credits ledger
 * (Room, in memory; signed out of the cloud), records the spend and unlocks the remix in the
 * asset gate; without enough credits nothing is spent and the add-credits event fires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperPreviewCreditsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, CreditsDatabase::class.java).allowMainThreadQueries().build()
    private val authManager = FirebaseAuthManagerDefault(
        GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)),
        { FirebaseAuth.getInstance() })
    private val credits = ActionCreditsRepositoryDefault(
        database.creditDao(), database.creditLinkDao(), database.creditSourceDao(),
        SystemTimestampSource(), authManager,
        CreditsFirestoreRepository2(authManager, { FirebaseFirestore.getInstance() }),
        LazyConfig())

    private fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun creditsUnlockTheRemixOnlyWhenTheBalanceAllows() {
        await { credits.refreshCreditsTransactionFromRemote() }
        val fixture = PreviewFixture(credits)
        val model = fixture.model
        PreviewFixture.waitFor { credits.balance.value == 0 }

        model.useCreditForCurrentAsset()
        assertEquals(Unit, model.insufficientCreditsEvent.value)
        assertTrue(database.creditSourceDao().getAll().isEmpty())

        await { credits.saveTransactions(listOf(CreditsTransaction(1L, 15, "p1", "purchased", null, null))) }
        PreviewFixture.waitFor { credits.balance.value == 15 }
        model.useCreditForCurrentAsset()
        PreviewFixture.waitFor { model.unlockResult.value is Result.Success }

        assertEquals(5, credits.balance.value)
        assertEquals("[\"cw~a_1\"]", database.creditSourceDao().getAll().single().remixIds)
        assertTrue(fixture.remixStore.obnovel.value!!.contains(fixture.dawn.remixId))
    }
}
