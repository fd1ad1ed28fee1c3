package accessibility

import android.accessibilityservice.AccessibilityService
import app.triggers.Command

/**
 * Carries out the commands the gesture actions send to the accessibility service, as global
 * actions of that service.
 */
class AccessibilityEventHandler {

    /**
     * False when the system refused the action.
     */
    fun handle(service: AccessibilityService, command: Command): Boolean = service.performGlobalAction(
        when (command) {
            Command.LOCK_DEVICE -> AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
            Command.OPEN_RECENTS -> AccessibilityService.GLOBAL_ACTION_RECENTS
            Command.TOGGLE_NOTIFICATIONS -> AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS
            Command.OPEN_QUICK_SETTINGS -> AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS
        }
    )
}
