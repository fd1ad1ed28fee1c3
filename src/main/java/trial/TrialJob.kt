package trial

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine LicenseTrial launches inside the trial window: waits until the window closes and
 * checks the licence again.
 */
class TrialJob(private val controller: LicenseTrial, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduleRecheck(controller)
    }
}
