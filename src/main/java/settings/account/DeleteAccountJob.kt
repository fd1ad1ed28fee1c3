package settings.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The work the delete confirmation launches: removes the user's cloud data (unlocked wallpapers,
 * credits transactions, profile), then the Firebase user, and signs out of Google. A deleted
 * account closes the screen through loadingEvent; a refused deletion shows the failure text (both
 * posted: the job runs off the main thread).
 */
class DeleteAccountJob(
    private val viewModel: SettingsAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        viewModel.rewardUnlockedWallpaperFirestoreRepository.deleteUnlockedWallpapers()
        viewModel.creditsFirestoreRepository.clearTransactions()
        viewModel.userFirestoreRepository.deleteUserProfile()
        if (viewModel.firebaseAuthManager.deleteUser()) {
            runCatching { viewModel.googleAuthManager.revokeAccess() }
            viewModel.loadingEvent.postValue(Unit)
        } else {
            viewModel.signInPrompt.postValue("Account not deleted")
        }
    }
}
