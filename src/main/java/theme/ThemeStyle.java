package theme;

/**
 * The theme variants a ThemeDescriptor can name. The order gives each constant its ordinal.
 */
public enum ThemeStyle {
    STYLIZED,
    LIGHT,
    DARK,
    SYSTEM,
    WALLPAPER,
    WALLPAPER_DIM,
    WALLPAPER_BLUR
}
