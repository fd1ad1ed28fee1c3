/*
 * Abstract base for an animation configuration. Subclasses supply the start time, duration,
 * visibility and final flag, and the other getters return fixed values that subclasses may
 * override. It also builds a JSON action string that asks for the next design.
 */
package app.prefs3;

import app.memory.Memory;

import device.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class AnimationConfig {
   public final StringProvider source;

   public abstract long getStartMillis();

   public abstract long getDurationMillis();

   public abstract boolean isVisible();

   public boolean isEnabled() {
      return true;
   }

   public boolean isDefault() {
      return true;
   }

   public boolean isLocked() {
      return false;
   }

   public int getMaxDimension() {
      return 200;
   }

   public int getRequestCode() {
      return 4645;
   }

   public int getOffset() {
      return 0;
   }

   public boolean isAnimated() {
      return true;
   }

   public boolean isAnimatedOnly() {
      return false;
   }

   public abstract boolean isFinal();

   public AnimationConfig(Memory memory, StringProvider source) {
      this.source = source;
   }

   /**
    * Builds a JSON object with trigger_mode "default" and intent "next_design" and returns it as a
    * compact string. Any exception from put, including the checked JSONException, is rethrown
    * unchanged through sneakyThrow.
    */
   public String getNextDesignAction() {
      try {
         Intrinsics.checkNotNullParameter("next_design", "actionType");
         JSONObject action = new JSONObject();
         action.put("trigger_mode", "default");
         action.put("intent", "next_design");
         return action.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
