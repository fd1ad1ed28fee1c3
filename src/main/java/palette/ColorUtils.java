package palette;

/**
 * Relative luminance of a colour, 0 for black to 1 for white.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
