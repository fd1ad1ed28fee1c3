package colors;

import androidx.core.graphics.ColorUtils;

/** Relative luminance of a colour (0 black .. 1 white), by AndroidX core's ColorUtils. */
public final class ColorLuminance {
    private ColorLuminance() {
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
