/*
 * Value object for one flick, with final fields: velocity, Direction, FlickType, an optional
 * Velocity start point for home flings, an optional spring duration and an avoid-overlap flag.
 * Direction and flickType must be non-null; both constructors and copy check this. The bitmask
 * constructor can clear the three optional fields, and copy derives a new instance from an
 * existing one field by field. equals, hashCode and toString cover all six fields.
 */
package app.sensor;

import action.types.Direction;

import app.ads.StringBuilderFactory;

import app.text.BooleanStringAppender;

import common.Velocity;

import kotlin.jvm.internal.Intrinsics;

public final class FlickInfo {
   /**
    * Holds null; EMPTY below is the non-null zero flick.
    */
   public static final FlickInfo DEFAULT_FLICK = null;
   /**
    * Mask 56 is 8 + 16 + 32, so the start point and spring duration become null and
    * avoidAnimOverlap becomes false. The result is a zero-velocity DEVICE_FLICK with
    * Direction.NONE.
    */
   public static final FlickInfo EMPTY = new FlickInfo(0.0F, Direction.NONE, FlickType.DEVICE_FLICK, null, null, false, 56);
   public final float velocity;
   public final Direction direction;
   public final FlickType flickType;
   public final Velocity homeFlingStartPoint;
   public final Integer springDuration;
   public final boolean avoidAnimOverlap;

   // Each set bit of defaults keeps the matching value of flickInfo instead of the argument.
   public static FlickInfo copy(FlickInfo flickInfo, float velocity, Direction direction, FlickType flickType, Velocity homeFlingStartPoint, Integer springDuration, boolean avoidAnimOverlap, int defaults) {
      // Example: mask 62 sets every bit except 1, so copy takes the velocity argument and keeps
      // the other five fields of flickInfo. With mask 0, every argument is used as passed.
      float newVelocity = (defaults & 1) != 0 ? flickInfo.velocity : velocity;
      Direction newDirection = (defaults & 2) != 0 ? flickInfo.direction : direction;
      FlickType newFlickType = (defaults & 4) != 0 ? flickInfo.flickType : flickType;
      Velocity newStartPoint = (defaults & 8) != 0 ? flickInfo.homeFlingStartPoint : homeFlingStartPoint;
      Integer newSpringDuration = (defaults & 16) != 0 ? flickInfo.springDuration : springDuration;
      boolean newAvoidAnimOverlap = (defaults & 32) != 0 ? flickInfo.avoidAnimOverlap : avoidAnimOverlap;
      // The check runs after choosing, so a null direction or flickType argument is fine when its
      // bit keeps flickInfo's value.
      Intrinsics.checkNotNullParameter(newDirection, "direction");
      Intrinsics.checkNotNullParameter(newFlickType, "flickType");
      return new FlickInfo(newVelocity, newDirection, newFlickType, newStartPoint, newSpringDuration, newAvoidAnimOverlap);
   }

   public FlickInfo(float velocity, Direction direction, FlickType flickType, Velocity homeFlingStartPoint, Integer springDuration, boolean avoidAnimOverlap) {
      Intrinsics.checkNotNullParameter(direction, "direction");
      Intrinsics.checkNotNullParameter(flickType, "flickType");
      this.velocity = velocity;
      this.direction = direction;
      this.flickType = flickType;
      this.homeFlingStartPoint = homeFlingStartPoint;
      this.springDuration = springDuration;
      this.avoidAnimOverlap = avoidAnimOverlap;
   }

   // Bits 8, 16 and 32 of defaults reset the last three arguments to their default values.
   public FlickInfo(float velocity, Direction direction, FlickType flickType, Velocity homeFlingStartPoint, Integer springDuration, boolean avoidAnimOverlap, int defaults) {
      this(velocity, direction, flickType, (defaults & 8) != 0 ? null : homeFlingStartPoint, (defaults & 16) != 0 ? null : springDuration, (defaults & 32) != 0 ? false : avoidAnimOverlap);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlickInfo) {
            FlickInfo flickInfo = (FlickInfo) other;
            // Float.compare, unlike ==, makes NaN equal to NaN and separates 0.0F from -0.0F,
            // matching floatToIntBits in hashCode.
            if (Float.compare(this.velocity, flickInfo.velocity) == 0 && Intrinsics.areEqual(this.direction, flickInfo.direction) && Intrinsics.areEqual(this.flickType, flickInfo.flickType) && Intrinsics.areEqual(this.homeFlingStartPoint, flickInfo.homeFlingStartPoint) && Intrinsics.areEqual(this.springDuration, flickInfo.springDuration) && this.avoidAnimOverlap == flickInfo.avoidAnimOverlap) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Each step adds the next field and multiplies by 31. A null start point or spring duration
      // adds 0, and the flag adds 1 or 0 at the end.
      int result = Float.floatToIntBits(this.velocity) * 31;
      result = (result + (this.direction != null ? this.direction.hashCode() : 0)) * 31;
      result = (result + (this.flickType != null ? this.flickType.hashCode() : 0)) * 31;
      result = (result + (this.homeFlingStartPoint != null ? this.homeFlingStartPoint.hashCode() : 0)) * 31;
      result = (result + (this.springDuration != null ? this.springDuration.hashCode() : 0)) * 31;
      return result + (this.avoidAnimOverlap ? 1 : 0);
   }

   @Override
   public String toString() {
      // The builder stops at "avoidAnimOverlap=". BooleanStringAppender then appends the flag and
      // the closing ")" and yields the finished string.
      return BooleanStringAppender.appendBooleanAndString(StringBuilderFactory.create("FlickInfo(velocity=").append(this.velocity).append(", direction=").append(this.direction).append(", flickType=").append(this.flickType).append(", homeFlingStartPoint=").append(this.homeFlingStartPoint).append(", springDuration=").append(this.springDuration).append(", avoidAnimOverlap="), this.avoidAnimOverlap, ")");
   }
}
