package app.sensor;

import android.content.Context;

import app.preferences.UserPreferences;

import app.time.TimestampSource;

public final class ScrollSensitivity {
   public boolean flicked;
   public double threshold;
   public long lastTimestamp;
   public boolean enabled;
   public double scale;
   public final UserPreferences settings;
   public final TimestampSource clock;

   public ScrollSensitivity(Context context, UserPreferences settings, TimestampSource clock) {
      this.settings = settings;
      this.clock = clock;
   }

   /**
    * Returns 1.5 minus the stored number. A stored 0.5 gives 1.0, and anything above 1.5 gives a
    * negative factor.
    */
   public final float getScrollFactor() {
      return 1.5F - (float) ((Number) this.settings.getUserPrefR().value()).doubleValue();
   }
}
