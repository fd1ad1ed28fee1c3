/*
 * Linear acceleration sample with x, y, z and a timestamp, plus two lengths computed lazily: the
 * whole vector and its x-y part. Each length is computed on first access of its Lazy and cached
 * after that. equals, hashCode and toString ignore the lengths and use only the four plain fields.
 * NONE is null, and ZERO_VALUE is the all-zero sample.
 */
package app.sensor;

import app.ads.StringBuilderFactory;

import common.HashMixer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinearAccelerationInfo {
   public static final LinearAccelerationInfo NONE = null;
   public static final LinearAccelerationInfo ZERO_VALUE = new LinearAccelerationInfo(0.0F, 0.0F, 0.0F, 0L);
   public final float x;
   public final float y;
   public final float z;
   public final long timestamp;
   /**
    * The Lazy is untyped and holds a boxed Float, so readers must cast its value.
    */
   public final Lazy magnitude;
   public final Lazy horizontalMagnitude;

   public LinearAccelerationInfo(float x, float y, float z, long timestamp) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.timestamp = timestamp;

      // Length of the whole acceleration vector.
      final class MagnitudeInitializer extends Lambda<Object> implements Function0<Object> {
         MagnitudeInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            LinearAccelerationInfo info = LinearAccelerationInfo.this;
            float x = info.x;
            float y = info.y;
            float z = info.z;
            // Example: x 3, y 4 and z 12 give 144 + (16 + 9) = 169, and its square root is 13. The
            // sum is a float, widened to double for Math.sqrt and narrowed back after.
            return (float) Math.sqrt(z * z + (y * y + x * x));
         }
      }
      this.magnitude = LazyKt.lazy(new MagnitudeInitializer());

      // Length of the acceleration in the x-y plane.
      final class HorizontalMagnitudeInitializer extends Lambda<Object> implements Function0<Object> {
         HorizontalMagnitudeInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            LinearAccelerationInfo info = LinearAccelerationInfo.this;
            float x = info.x;
            float y = info.y;
            // Example: x 3 and y 4 give 5, whatever z is.
            return (float) Math.sqrt(y * y + x * x);
         }
      }
      this.horizontalMagnitude = LazyKt.lazy(new HorizontalMagnitudeInitializer());
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LinearAccelerationInfo) {
            LinearAccelerationInfo info = (LinearAccelerationInfo) other;
            // Only the four constructor fields are compared. The lazy lengths derive from them, so
            // equal samples have equal lengths.
            if (Float.compare(this.x, info.x) == 0 && Float.compare(this.y, info.y) == 0 && Float.compare(this.z, info.z) == 0 && this.timestamp == info.timestamp) {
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
      result = HashMixer.mix(this.y, result, 31);
      result = HashMixer.mix(this.z, result, 31);
      long timestamp = this.timestamp;
      return result + (int) (timestamp ^ timestamp >>> 32);
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("LinearAccelerationInfo(x=").append(this.x).append(", y=").append(this.y).append(", z=").append(this.z).append(", timestamp=").append(this.timestamp).append(")").toString();
   }
}
