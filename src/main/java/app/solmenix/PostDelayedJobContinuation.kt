/*
 * Suspends for the given milliseconds, then runs the callback in the caller's coroutine.
 */
package app.solmenix

import kotlinx.coroutines.delay

suspend fun SolmeNixCoordinator.post(delayMillis: Long, onDelayed: () -> Unit) {
  delay(delayMillis)
  onDelayed()
}
