package app.triggers

/**
 * What the accessibility service is asked to do; it travels by name in the "extra_command" extra.
 */
enum class Command {
    LOCK_DEVICE,
    OPEN_RECENTS,
    TOGGLE_NOTIFICATIONS,
    OPEN_QUICK_SETTINGS
}
