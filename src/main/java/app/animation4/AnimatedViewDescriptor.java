/*
 * Carries no fields, so any two instances are equal, every hash code is 0 and toString prints the
 * same fixed text.
 */
package app.animation4;

import java.util.Objects;

public final class AnimatedViewDescriptor {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatedViewDescriptor) {
                Objects.requireNonNull((AnimatedViewDescriptor) obj);
                // Both compared values are the constant 0.0, so this branch always returns true
                // for another instance.
                return Double.compare(0.0d, 0.0d) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(0.0d);
        return 0 + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        return "AnimatedViewDescriptor(rawResId=0, loop=false, speed=0.0)";
    }
}
