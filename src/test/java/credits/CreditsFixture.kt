package credits

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.GoogleAuthManager2
import app.config2.LazyConfig
import app.credits2.CreditsFirestoreRepository2
import app.firebaseauth.FirebaseAuthManagerDefault
import app.time.SystemTimestampSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telmeto.wallpapers.credits.CreditsDatabase

/** The credits ledger as the graph builds it: credits_db in memory, signed out of the cloud. */
class CreditsFixture {
    private val context: Application = RuntimeEnvironment.getApplication()
    val database = Room.inMemoryDatabaseBuilder(context, CreditsDatabase::class.java).allowMainThreadQueries().build()
    private val authManager = FirebaseAuthManagerDefault(
        GoogleAuthManager2(context, GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)),
        { FirebaseAuth.getInstance() })

    /** A repository over the database, once the load it starts on creation has finished. */
    fun newRepository() = ActionCreditsRepositoryDefault(
        database.creditDao(), database.creditLinkDao(), database.creditSourceDao(),
        SystemTimestampSource(), authManager,
        CreditsFirestoreRepository2(authManager, { FirebaseFirestore.getInstance() }),
        LazyConfig()).also { repository ->
        await { repository.refreshCreditsTransactionFromRemote() }
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}

/** Runs a suspending call off the main thread while the main looper keeps turning. */
fun <T> await(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
    val deadline = System.currentTimeMillis() + 10_000
    while (!result.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}
