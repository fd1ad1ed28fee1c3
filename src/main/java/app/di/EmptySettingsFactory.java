package app.di;

import app.solmenix.FeatureTierConfig;
import app.prefs.base.FunctionBase;
import functions.NoArgFunction;

/**
 * Stateless shared instance; every invoke returns a new FeatureTierConfig, never a cached one.
 */
public final class EmptySettingsFactory extends FunctionBase implements NoArgFunction {
   public static final EmptySettingsFactory INSTANCE = new EmptySettingsFactory();

   @Override
   public Object invoke() {
      return new FeatureTierConfig(null, 0.0, null, 0.0, null, 0.0, 63);
   }

   public EmptySettingsFactory() {
      super(0);
   }
}
