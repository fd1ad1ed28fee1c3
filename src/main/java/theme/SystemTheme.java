package theme;

/**
 * Whether the system currently asks for a dark theme; the "follow system" theme style reads it.
 */
public interface SystemTheme {
    boolean isDark();
}
