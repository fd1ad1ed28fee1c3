package geometry;

/**
 * A point mapped through the preview's matrices; inverse mapping writes into an existing one.
 */
public final class MappedPoint {
    public float x;
    public float y;

    public MappedPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MappedPoint of(double x, double y) {
        return new MappedPoint((float) x, (float) y);
    }
}
