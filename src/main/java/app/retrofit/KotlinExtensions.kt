/*
 * Makes a suspending caller throw an exception only after a real suspension and resume, not inside
 * the current call frame.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends, then rethrows this exception once resumed through a dispatch on [Dispatchers.Default].
 */
internal suspend fun Exception.suspendAndThrow(): Nothing {
    // Returning COROUTINE_SUSPENDED tells the runtime the coroutine has paused. intercepted() then
    // routes the resumption through the continuation's own dispatcher, so the exception is
    // rethrown there.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        COROUTINE_SUSPENDED
    }
}
