package math;

import app.graphics.ColorMath;

/**
 * Interpolation for animated values.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * The value a fraction of the way from start to end (ColorMath.lerp), never past limit in the
     * direction of travel.
     */
    public static float interpolate(float start, float end, float fraction, float limit) {
        float value = ColorMath.lerp(start, end, fraction);
        return end >= start ? Math.min(value, limit) : Math.max(value, limit);
    }

    /**
     * base + slope * (from - x): the linear rule that falls by slope for each unit x rises toward
     * from.
     */
    public static float solve(float from, float x, float slope, float base) {
        return base + slope * (from - x);
    }
}
