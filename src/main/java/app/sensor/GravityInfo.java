/*
 * Gravity sensor sample with x, y and z components and a timestamp. Equality, hashing and text
 * form cover all four fields.
 */
package app.sensor;

import app.ads.StringBuilderFactory;

import common.HashMixer;

public final class GravityInfo {
   public final float x;
   public final float y;
   public final float z;
   public final long timestamp;

   public GravityInfo(float x, float y, float z, long timestamp) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GravityInfo) {
            GravityInfo gravityInfo = (GravityInfo) other;
            // Float.compare makes NaN equal to NaN and separates 0.0F from -0.0F.
            if (Float.compare(this.x, gravityInfo.x) == 0 && Float.compare(this.y, gravityInfo.y) == 0 && Float.compare(this.z, gravityInfo.z) == 0 && this.timestamp == gravityInfo.timestamp) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Float.floatToIntBits(this.x) * 31;
      // HashMixer.mix is called with the next component, the running result and the multiplier 31.
      result = HashMixer.mix(this.y, result, 31);
      result = HashMixer.mix(this.z, result, 31);
      long timestamp = this.timestamp;
      // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as
      // Long.hashCode does.
      return result + (int) (timestamp ^ timestamp >>> 32);
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("GravityInfo(x=").append(this.x).append(", y=").append(this.y).append(", z=").append(this.z).append(", timestamp=").append(this.timestamp).append(")").toString();
   }
}
