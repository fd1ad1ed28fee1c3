/*
 * Keeps the user preferences and a timestamp source, exposes public mutable tracking fields, and
 * derives a flick threshold from a user preference.
 */
package app.sensor;

import android.content.Context;

import app.preferences.UserPreferences;

import app.time.TimestampSource;

public final class ScrollSensitivity {
   public boolean isTracking;
   public double startAzimuth;
   public long startTimestamp;
   public boolean hasAcceleration;
   public double azimuthDelta;
   public final UserPreferences settings;
   public final TimestampSource clock;
   /** Told of each flick the detector reports. */
   public final FlickListener flickListener = new FlickListener() {
      @Override
      public void onFlick() {
         aq.a_2.a("Flick detected");
      }
   };

   public interface FlickListener {
      void onFlick();
   }

   public ScrollSensitivity(Context context, UserPreferences settings, TimestampSource clock) {
      this.settings = settings;
      this.clock = clock;
   }

   public final float flickThreshold() {
      // The threshold is 1.5 minus the preference value read as a Number. Example: 0.5 gives 1.0,
      // and any value above 1.5 gives a negative threshold.
      return 1.5F - (float) ((Number) this.settings.getUserPrefR().value()).doubleValue();
   }
}
