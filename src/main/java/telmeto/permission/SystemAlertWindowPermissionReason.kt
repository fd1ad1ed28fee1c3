package telmeto.permission

/**
 * Why the draw-over-apps permission screen was opened; passed by name in "arg_reason_key".
 */
enum class SystemAlertWindowPermissionReason {
    GESTURE_TRIGGER
}
