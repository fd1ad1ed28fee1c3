/*
 * Concrete animation configuration that keeps its start time, duration and enabled, visible and
 * animated flags in final fields. Its constructor takes a bitmask saying which arguments to
 * replace with defaults. The inherited getters read these fields: getStartMillis reads timeMillis,
 * getDurationMillis reads delayMillis and isFinal reads enabled.
 */
package app.prefs3;

import app.memory.MemoryInfo;

import device.FixedStringProvider;
import device.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public class DefaultAnimationConfig extends AnimationConfig {
   public final long timeMillis;
   public final long delayMillis;
   public final boolean enabled;
   public final boolean visible;
   public final boolean animated;

   @Override
   public boolean isAnimatedOnly() {
      // Overrides the base value of false with whatever animated flag the constructor settled on.
      return this.animated;
   }

   @Override
   public long getStartMillis() {
      return this.timeMillis;
   }

   @Override
   public long getDurationMillis() {
      return this.delayMillis;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   @Override
   public boolean isFinal() {
      return this.enabled;
   }

   // Each set bit of defaults replaces the matching argument with its default value.
   public DefaultAnimationConfig(long timeMillis, long delayMillis, boolean enabled, boolean visible, boolean animated, MemoryInfo deviceMemory, StringProvider deviceCountry, int defaults) {
      // The memory and country arguments go through static helpers because they must be resolved
      // inside the super call. Bits 32 and 64 apply there, before any field of this class is set.
      super(memoryOrDefault(deviceMemory, defaults), countryOrDefault(deviceCountry, defaults));
      // Example: defaults 3 sets bits 1 and 2, so timeMillis becomes the current wall-clock time
      // and delayMillis becomes 0. The three flags stay as passed.
      if ((defaults & 1) != 0) {
         timeMillis = System.currentTimeMillis();
      }

      if ((defaults & 2) != 0) {
         delayMillis = 0L;
      }

      if ((defaults & 4) != 0) {
         enabled = false;
      }

      if ((defaults & 8) != 0) {
         visible = true;
      }

      if ((defaults & 16) != 0) {
         animated = false;
      }

      this.timeMillis = timeMillis;
      this.delayMillis = delayMillis;
      this.enabled = enabled;
      this.visible = visible;
      this.animated = animated;
   }

   private static MemoryInfo memoryOrDefault(MemoryInfo deviceMemory, int defaults) {
      if ((defaults & 32) != 0) {
         // Bit 32 swaps in a new MemoryInfo built from (0L, 1). If the bit is clear and
         // deviceMemory is null, the check below throws.
         deviceMemory = new MemoryInfo(0L, 1);
      }

      Intrinsics.checkNotNullParameter(deviceMemory, "deviceMemory");
      return deviceMemory;
   }

   private static StringProvider countryOrDefault(StringProvider deviceCountry, int defaults) {
      if ((defaults & 64) != 0) {
         deviceCountry = new FixedStringProvider(null, 1);
      }

      Intrinsics.checkNotNullParameter(deviceCountry, "deviceCountry");
      return deviceCountry;
   }
}
