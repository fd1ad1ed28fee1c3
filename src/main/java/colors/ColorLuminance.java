package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Relative luminance of a colour, 0 for black to 1 for white.
 */
public final class ColorLuminance {
    private ColorLuminance() {
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
