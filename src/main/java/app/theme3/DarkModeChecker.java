package app.theme3;

/**
 * Whether the system is in dark (night) mode.
 */
public interface DarkModeChecker {

    boolean isDarkTheme();

    default boolean isDarkModeEnabled() {
        return isDarkTheme();
    }
}
