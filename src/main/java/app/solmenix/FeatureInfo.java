/*
 * Value type with no fields. Its equals, hashCode and toString use only constants, so every
 * FeatureInfo equals every other one.
 */
package app.solmenix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// The feature is always null and the minimum level always 0.0.
public final class FeatureInfo {

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof FeatureInfo) {
                Objects.requireNonNull((FeatureInfo) obj);
                // Both comparisons are between constants and always hold, so any FeatureInfo
                // argument makes equals return true.
                if (Intrinsics.areEqual((Object) null, null) && Double.compare(0.0, 0.0) == 0) {
                    return true;
                }
            }
            return false;
        } else {
            return result;
        }
    }

    @Override
    public int hashCode() {
        // The bits of 0.0 are 0, so 0 ^ 0 gives a hashCode of 0 for every instance.
        long doubleToLongBits = Double.doubleToLongBits(0.0);
        return 0 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    @Override
    public String toString() {
        return "FeatureInfo(feature=null, minimumLevel=0.0)";
    }
}
