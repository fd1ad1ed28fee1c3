package common;

/**
 * One step of a generated hashCode over a float field: the accumulated hash plus the float's bits,
 * times the multiplier.
 */
public final class HashMixer {

    public static int mix(float value, int accumulated, int multiplier) {
        return (accumulated + Float.floatToIntBits(value)) * multiplier;
    }

    public static int mixFloat(float value, int accumulated, int multiplier) {
        return mix(value, accumulated, multiplier);
    }
}
