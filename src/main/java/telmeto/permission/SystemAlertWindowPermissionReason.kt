package telmeto.permission

/**
 * Why the draw-over-other-apps permission screen is shown; passed to it by name.
 */
enum class SystemAlertWindowPermissionReason {
    GESTURE_TRIGGER
}
