/*
 * After a three-second pause, acts on any pending retry decision and then resets the retry fields.
 */
package app.sydenex

import kotlinx.coroutines.delay

suspend fun LicenseCheckViewModel.initLicenseCheck() {
    delay(3000)

    // When pendingRetry is null, nothing is posted.
    when (pendingRetry) {
        true -> {
            _exitEvent.postValue(Unit)
            _showDialogEvent.postValue(Unit)
        }
        false -> emitExit()
        else -> {} // do nothing
    }

    retryOnFailure = true
    pendingRetry = null
}
