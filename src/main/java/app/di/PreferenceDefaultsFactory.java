package app.di;

import app.notification.DefaultNotificationIcons;
import app.prefs.base.FunctionBase;
import functions.NoArgFunction;

/**
 * Stateless shared instance; each invoke returns a fresh DefaultNotificationIcons rather than a
 * cached one.
 */
public final class PreferenceDefaultsFactory extends FunctionBase implements NoArgFunction {
   public static final PreferenceDefaultsFactory INSTANCE = new PreferenceDefaultsFactory();

   @Override
   public Object invoke() {
      return new DefaultNotificationIcons();
   }

   public PreferenceDefaultsFactory() {
      super(0);
   }
}
