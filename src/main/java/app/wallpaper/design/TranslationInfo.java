/*
 * Describes a sliding animation: seconds per full translation, a compass Direction and an angle by
 * which the path is rotated. Both constructors reject a null direction. The no-arg constructor
 * fills in 10.0, NORTH and 0.0. equals and hashCode compare the floats by bit pattern and the
 * direction with the null-safe Intrinsics.areEqual.
 */
package app.wallpaper.design;

import action.types.Direction;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

public final class TranslationInfo {

    /**
     * This is public and not final, so it can be replaced after construction, even with null. That
     * is why hashCode still null-checks it.
     */
    public Direction direction;
    public final float rotatedAngle;
    public final float timeToOneTranslation;

    public TranslationInfo() {
        Direction direction = Direction.NORTH;
        Intrinsics.checkNotNullParameter(direction, "direction");

        this.timeToOneTranslation = 10.0f;
        this.direction = direction;
        this.rotatedAngle = 0.0f;
    }

    public TranslationInfo(float timeToOneTranslation, Direction direction, float rotatedAngle) {
        Intrinsics.checkNotNullParameter(direction, "direction");

        this.timeToOneTranslation = timeToOneTranslation;
        this.direction = direction;
        this.rotatedAngle = rotatedAngle;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TranslationInfo) {
                TranslationInfo translationInfo = (TranslationInfo) obj;
                // Float.compare makes NaN match NaN and keeps 0.0 and -0.0 apart, which agrees
                // with the floatToIntBits values that hashCode mixes in.
                if (Float.compare(this.timeToOneTranslation, translationInfo.timeToOneTranslation) == 0
                        && Intrinsics.areEqual(this.direction, translationInfo.direction)
                        && Float.compare(this.rotatedAngle, translationInfo.rotatedAngle) == 0) {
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
        int floatToIntBits = Float.floatToIntBits(this.timeToOneTranslation) * 31;
        Direction direction = this.direction;
        // The hash is (bits(time)*31 + dirHash)*31 + bits(angle), with a null direction counted as
        // 0.
        return ((floatToIntBits + (direction != null ? direction.hashCode() : 0)) * 31) + Float.floatToIntBits(this.rotatedAngle);
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("TranslationInfo(timeToOneTranslation=");
        sb.append(this.timeToOneTranslation);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", rotatedAngle=");
        sb.append(this.rotatedAngle);
        sb.append(")");
        return sb.toString();
    }
}
