package app.solmenix

import kotlinx.coroutines.delay

/**
 * onDelayed never runs if the coroutine is cancelled during the delay.
 */
suspend fun SolmeNixChangeManager.post(delayMillis: Long, onDelayed: () -> Unit) {
  delay(delayMillis)
  onDelayed()
}
