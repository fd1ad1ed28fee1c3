package app.theme3;

/**
 * Whether the system currently runs in night mode.
 */
public interface DarkModeChecker {
    boolean isDarkTheme();
}
