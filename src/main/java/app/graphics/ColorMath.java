package app.graphics;

/**
 * Interpolation for colour matrices.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The value a fraction t of the way from a to b: a at 0, b at 1.
     */
    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * The cosine of the angle between the vectors (x1, y1) and (x2, y2): 1 for the same direction,
     * -1 for opposite ones. Throws IllegalArgumentException when either vector has no length.
     */
    public static double cosine(float x1, float y1, float x2, float y2) {
        double length1 = Math.sqrt((double) x1 * x1 + (double) y1 * y1);
        double length2 = Math.sqrt((double) x2 * x2 + (double) y2 * y2);
        if (length1 == 0.0d || length2 == 0.0d) {
            throw new IllegalArgumentException("A vector of no length has no direction");
        }
        return ((double) x1 * x2 + (double) y1 * y2) / (length1 * length2);
    }

    /** value held within [min, max]. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value held within [-max, max]. */
    public static double clampMagnitude(double value, double max) {
        return clamp(value, -max, max);
    }
}
