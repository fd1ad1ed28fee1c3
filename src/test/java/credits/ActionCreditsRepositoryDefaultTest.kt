package credits

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.GoogleAuthManager2
import app.config2.LazyConfig
import app.credits.AppTransactions
import app.credits.CreditsTransaction
import app.credits2.CreditsFirestoreRepository2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.time.SystemTimestampSource
import app.wallpaper.design.WallpaperId
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.wallpapers.credits.CreditsDatabase

/** J83: the credits ledger in Room (credits_db built in memory), signed out of the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionCreditsRepositoryDefaultTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, CreditsDatabase::class.java).allowMainThreadQueries().build()
    private val authManager = FirebaseAuthManagerDefault(
        GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)),
        { FirebaseAuth.getInstance() })

    private fun newRepository() = ActionCreditsRepositoryDefault(
        database.creditDao(), database.creditLinkDao(), database.creditSourceDao(),
        SystemTimestampSource(), authManager,
        CreditsFirestoreRepository2(authManager, { FirebaseFirestore.getInstance() }),
        LazyConfig())

    /** Runs a suspending call off the main thread while the main looper keeps turning. */
    private fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /** Lets the load the repository starts on creation finish. */
    private fun settle(repository: ActionCreditsRepositoryDefault) {
        await { repository.refreshCreditsTransactionFromRemote() }
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun balanceIsPurchasedPlusRewardedMinusSpentAndSpendingNeedsEnough() {
        val repository = newRepository()
        settle(repository)
        assertEquals(0, repository.balance.value)

        await {
            repository.saveTransactions(listOf(
                CreditsTransaction(1L, 10, "p1", "purchased", null, null),
                CreditsTransaction(2L, 5, "r1", "rewarded", null, null)))
        }
        assertEquals(15, repository.balance.value)

        val remix = WallpaperId.WallpaperRemixId("remix-a")
        assertFalse(await { repository.spendCredits(20, null, listOf(remix)) })
        assertTrue(await { repository.spendCredits(6, null, listOf(remix)) })
        assertEquals(9, repository.balance.value)
        val spent = database.creditSourceDao().getAll()
        assertEquals(1, spent.size)
        assertEquals("[\"remix-a\"]", spent[0].remixIds)

        // A new repository reads the same ledger back from the database.
        val reloaded = newRepository()
        settle(reloaded)
        assertEquals(9, reloaded.balance.value)
    }

    @Test
    fun replacingTheLedgerDropsEveryEarlierTransaction() {
        val repository = newRepository()
        settle(repository)
        await { repository.saveTransactions(listOf(CreditsTransaction(1L, 10, "p1", "purchased", null, null))) }
        await { repository.replaceTransactions(AppTransactions(emptyList(), emptyList(), emptyList())) }
        assertEquals(0, repository.balance.value)
        assertTrue(database.creditDao().getAll().isEmpty())
    }
}
