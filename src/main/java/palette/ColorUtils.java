package palette;

/** Relative luminance of a colour (0 black .. 1 white), by AndroidX core's ColorUtils. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
