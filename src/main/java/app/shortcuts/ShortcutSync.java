package app.shortcuts;

/**
 * Keeps the launcher shortcuts in step with the app's state; the application holds the one
 * instance for as long as the process lives.
 */
public interface ShortcutSync {
}
