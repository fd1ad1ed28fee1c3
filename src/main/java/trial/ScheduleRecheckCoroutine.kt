package trial

import java.util.concurrent.TimeUnit

suspend fun scheduleRecheck(controller: LicenseTrial) {
    // Recheck the license 48 hours after the stored start time
    val startTime = controller.trialStartProvider.elapsedMillis()
    val checkTime = startTime + TimeUnit.HOURS.toMillis(48)
    // Example: started 50 hours ago gives a delay of minus 2 hours.
    val delay = checkTime - controller.timeRepository.now()

    // If the 48 hours have already passed, the delay is zero or negative and returns at once.
    kotlinx.coroutines.delay(delay)

    controller.licenseState.checkLicenseState(true)
}
