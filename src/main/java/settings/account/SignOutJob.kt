package settings.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The work SignOutAction launches once Firebase has signed out: signs out of the Google account
 * too, then posts loadingEvent (the job runs off the main thread) so the account screen closes.
 */
class SignOutJob(
    private val viewModel: SettingsAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        // A Google sign-out that fails (no Play services) still leaves the app signed out of
        // Firebase, so the screen closes either way.
        runCatching { viewModel.googleAuthManager.signOut() }
        viewModel.loadingEvent.postValue(Unit)
    }
}
