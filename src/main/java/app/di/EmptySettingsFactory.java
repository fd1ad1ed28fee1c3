/*
 * Shared no-argument lambda whose invoke builds a new FixedFeatureTiers from fixed arguments on
 * each call; AppComponent's settingsDefaults lazy keeps the first result.
 */
package app.di;

import app.solmenix.FixedFeatureTiers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptySettingsFactory extends Lambda implements Function0 {
   public static final EmptySettingsFactory INSTANCE = new EmptySettingsFactory();

   @Override
   public Object invoke() {
      return new FixedFeatureTiers(null, 0.0, null, 0.0, null, 0.0, 63);
   }

   public EmptySettingsFactory() {
      super(0);
   }
}
