/*
 * Orientation sample with pitch, roll and azimuth as doubles plus a timestamp; ZERO is the
 * all-zero sample at time 0. equals uses Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with the doubleToLongBits values used in hashCode.
 */
package app.sensor;

import app.ads.StringBuilderFactory;

public final class RotationInfo {
   public static final RotationInfo ZERO = new RotationInfo(0.0D, 0.0D, 0.0D, 0L);
   public final double pitch;
   public final double roll;
   public final double azimuth;
   public final long timestamp;

   public RotationInfo(double pitch, double roll, double azimuth, long timestamp) {
      this.pitch = pitch;
      this.roll = roll;
      this.azimuth = azimuth;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RotationInfo) {
            RotationInfo rotationInfo = (RotationInfo) other;
            if (Double.compare(this.pitch, rotationInfo.pitch) == 0 && Double.compare(this.roll, rotationInfo.roll) == 0 && Double.compare(this.azimuth, rotationInfo.azimuth) == 0 && this.timestamp == rotationInfo.timestamp) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      long pitchBits = Double.doubleToLongBits(this.pitch);
      long rollBits = Double.doubleToLongBits(this.roll);
      long azimuthBits = Double.doubleToLongBits(this.azimuth);
      long timestamp = this.timestamp;
      // Each double's bits and the timestamp are folded to an int by XORing their high and low
      // halves. They are then combined as ((p * 31 + r) * 31 + a) * 31 + t.
      return (((int) (pitchBits ^ pitchBits >>> 32) * 31 + (int) (rollBits ^ rollBits >>> 32)) * 31 + (int) (azimuthBits ^ azimuthBits >>> 32)) * 31 + (int) (timestamp ^ timestamp >>> 32);
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("RotationInfo(pitch=").append(this.pitch).append(", roll=").append(this.roll).append(", azimuth=").append(this.azimuth).append(", timestamp=").append(this.timestamp).append(")").toString();
   }
}
