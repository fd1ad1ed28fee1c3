package app.theme2;

import androidx.annotation.NonNull;

import art.cryptowalls.playstore.R;

import kotlin.NoWhenBranchMatchedException;

import theme.SystemTheme;
import theme.ThemeDescriptor;
import theme.ThemeStyle;

/** Definitions of all app themes. */
public final class AppThemes {

  /** Stylized theme. */
  @NonNull
  public static final ThemeDescriptor stylizedTheme =
      new ThemeDescriptor(
          ThemeStyle.STYLIZED,
          "stylized",
          R.style.AppTheme_Stylized,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_light.png");

  /** Light theme. */
  @NonNull
  public static final ThemeDescriptor lightTheme =
      new ThemeDescriptor(
          ThemeStyle.LIGHT,
          "light",
          R.style.AppTheme_Light,
          true,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_light.png");

  /** Dark theme. */
  @NonNull
  public static final ThemeDescriptor darkTheme =
      new ThemeDescriptor(
          ThemeStyle.DARK,
          "dark",
          R.style.AppTheme_Dark,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_dark.png");

  /** Dark theme with a black background. */
  @NonNull
  public static final ThemeDescriptor blackTheme =
      new ThemeDescriptor(
          ThemeStyle.DARK,
          "black",
          R.style.AppTheme_Black,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_black.png");

  /** Wallpaper theme. */
  @NonNull
  public static final ThemeDescriptor wallpaperTheme =
      new ThemeDescriptor(
          ThemeStyle.WALLPAPER,
          "wallpaper",
          R.style.WallpaperTheme,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_black.png");

  /** Dimmed wallpaper theme. */
  @NonNull
  public static final ThemeDescriptor wallpaperDimTheme =
      new ThemeDescriptor(
          ThemeStyle.WALLPAPER_DIM,
          "wallpaper_dim",
          R.style.WallpaperTheme_Dim,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_black.png");
  /** Blurred wallpaper theme. */
  @NonNull
  public static final ThemeDescriptor wallpaperBlurTheme =
      new ThemeDescriptor(
          ThemeStyle.WALLPAPER_BLUR,
          "wallpaper_blur",
          R.style.WallpaperTheme_Blur,
          false,
          "https://cdn.example/images/promo/v1/xxxhdpi/theme_black.png");

  /**
   * Returns the [ThemeDescriptor] for the given [theme]. Dark themes use the black variant when
   * [darkThemeUsesBlack] is set; the system-dependent style follows [systemTheme].
   *
   * @param theme The current [ThemeStyle]
   * @param darkThemeUsesBlack Whether black theme is enabled
   * @param systemTheme The system theme state
   */
  @NonNull
  public static final ThemeDescriptor resolveTheme(
      @NonNull final ThemeStyle theme,
      final boolean darkThemeUsesBlack,
      @NonNull final SystemTheme systemTheme) {
    // Dispatches on the enum ordinal, so the cases depend on the declaration order of ThemeStyle.
    // Reordering or inserting constants there changes which descriptor each style gets. An ordinal
    // above 6 throws.
    switch (theme.ordinal()) {
      case 0:
        return stylizedTheme;
      case 1:
        // Ordinal 1 breaks out to the light theme returned at the end.
        break;
      case 2:
        // darkThemeUsesBlack only matters when the result is dark; every other style ignores it.
        if (darkThemeUsesBlack) {
          return blackTheme;
        } else {
          return darkTheme;
        }
      case 3:
        // Follows the system: dark variants when the system is dark, otherwise light.
        if (systemTheme.isDark()) {
          if (darkThemeUsesBlack) {
            return blackTheme;
          } else {
            return darkTheme;
          }
        }
        // When the system is not dark, the system-following style gets the light theme.
        // systemTheme is read only in this case.
        break;
      case 4:
        return wallpaperTheme;
      case 5:
        return wallpaperDimTheme;
      case 6:
        return wallpaperBlurTheme;
      default:
      throw new NoWhenBranchMatchedException();
    }
    // Reached only by ordinal 1, and by ordinal 3 when the system is not dark.
    return lightTheme;
  }
}
