package telmeto.permission

/**
 * Why the accessibility permission screen was opened; passed by name in "arg_reason_key".
 */
enum class AccessibilityPermissionReason {
    GESTURE_TRIGGER
}
