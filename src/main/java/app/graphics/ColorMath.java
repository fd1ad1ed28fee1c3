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
}
