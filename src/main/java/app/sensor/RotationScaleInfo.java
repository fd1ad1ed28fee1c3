/*
 * Per-axis scale values for pitch, roll and azimuth with a timestamp, laid out like RotationInfo.
 * ZERO is the all-zero instance at time 0. Equality, hashing and text form cover all four fields.
 */
package app.sensor;

import app.ads.StringBuilderFactory;

public final class RotationScaleInfo {
   public static final RotationScaleInfo ZERO = new RotationScaleInfo(0.0D, 0.0D, 0.0D, 0L);
   public final double pitchScale;
   public final double rollScale;
   public final double azimuthScale;
   public final long timestamp;

   public RotationScaleInfo(double pitchScale, double rollScale, double azimuthScale, long timestamp) {
      this.pitchScale = pitchScale;
      this.rollScale = rollScale;
      this.azimuthScale = azimuthScale;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RotationScaleInfo) {
            RotationScaleInfo scaleInfo = (RotationScaleInfo) other;
            // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, matching
            // the doubleToLongBits values used in hashCode.
            if (Double.compare(this.pitchScale, scaleInfo.pitchScale) == 0 && Double.compare(this.rollScale, scaleInfo.rollScale) == 0 && Double.compare(this.azimuthScale, scaleInfo.azimuthScale) == 0 && this.timestamp == scaleInfo.timestamp) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      long pitchBits = Double.doubleToLongBits(this.pitchScale);
      long rollBits = Double.doubleToLongBits(this.rollScale);
      long azimuthBits = Double.doubleToLongBits(this.azimuthScale);
      long timestamp = this.timestamp;
      // Each double and the timestamp is folded to an int by XOR of its halves, then combined with
      // multiplier 31. Example: all fields zero give bits 0, so ZERO hashes to 0.
      return (((int) (pitchBits ^ pitchBits >>> 32) * 31 + (int) (rollBits ^ rollBits >>> 32)) * 31 + (int) (azimuthBits ^ azimuthBits >>> 32)) * 31 + (int) (timestamp ^ timestamp >>> 32);
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("RotationScaleInfo(pitchScale=").append(this.pitchScale).append(", rollScale=").append(this.rollScale).append(", azimuthScale=").append(this.azimuthScale).append(", timestamp=").append(this.timestamp).append(")").toString();
   }
}
