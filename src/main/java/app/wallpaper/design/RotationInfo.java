/*
 * Describes a spinning animation: seconds per turn, turning direction, whether to turn the other
 * way, and how strongly input scales the rotation. The main constructor takes a bit mask that
 * swaps chosen arguments for built-in defaults, and the no-arg constructor sets every bit. equals
 * and hashCode both compare the floats by bit pattern.
 */
package app.wallpaper.design;

import app.ads.StringBuilderFactory;

public final class RotationInfo {

    public final boolean rotateInOppositeDirection;
    public final float inputRotationScaler;
    public final float timeToOneRotation;
    /**
     * This is the only mutable field. It takes part in equals and hashCode, so changing it changes
     * the instance's hash.
     */
    public boolean clockwise;

    // Each set bit of defaultsMask replaces the matching argument with its default
    public RotationInfo(float timeToOneRotation, boolean clockwise, boolean rotateInOppositeDirection, float inputRotationScaler, int defaultsMask) {
        // Bit 1 selects 180.0, bit 2 selects true, bit 4 selects false and bit 8 selects 0.75. For
        // example, mask 5 sets bits 1 and 4, so timeToOneRotation becomes 180.0 and
        // rotateInOppositeDirection becomes false. clockwise and inputRotationScaler then come
        // from the arguments.
        this.timeToOneRotation = ((defaultsMask & 1) != 0) ? 180.0f : timeToOneRotation;

        this.clockwise = ((defaultsMask & 2) != 0) ? true : clockwise;

        this.rotateInOppositeDirection = ((defaultsMask & 4) != 0) ? false : rotateInOppositeDirection;

        this.inputRotationScaler = ((defaultsMask & 8) != 0) ? 0.75f : inputRotationScaler;

    }

    public RotationInfo() {
        // Mask 15 sets all four bits, so the placeholder arguments are ignored and the result is
        // 180.0, clockwise, not opposite, 0.75.
        this(0.0f, false, false, 0.0f, 15);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RotationInfo) {
                RotationInfo rotationInfo = (RotationInfo) obj;
                // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart. This matches
                // the floatToIntBits used in hashCode.
                if (Float.compare(this.timeToOneRotation, rotationInfo.timeToOneRotation) == 0
                        && this.clockwise == rotationInfo.clockwise
                        && this.rotateInOppositeDirection == rotationInfo.rotateInOppositeDirection
                        && Float.compare(this.inputRotationScaler, rotationInfo.inputRotationScaler) == 0) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = ((Float.floatToIntBits(this.timeToOneRotation) * 31) + (this.clockwise ? 1 : 0)) * 31;
        return ((hashCode + (this.rotateInOppositeDirection ? 1 : 0)) * 31) + Float.floatToIntBits(this.inputRotationScaler);
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("RotationInfo(timeToOneRotation=");
        sb.append(this.timeToOneRotation);
        sb.append(", clockwise=");
        sb.append(this.clockwise);
        sb.append(", rotateInOppositeDirection=");
        sb.append(this.rotateInOppositeDirection);
        sb.append(", inputRotationScaler=");
        sb.append(this.inputRotationScaler);
        sb.append(")");
        return sb.toString();
    }
}
