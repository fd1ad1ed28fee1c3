package telmeto.permission

/**
 * Why the accessibility permission screen is shown; passed to it by name.
 */
enum class AccessibilityPermissionReason {
    GESTURE_TRIGGER
}
