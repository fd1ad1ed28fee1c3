/*
 * Shared no-argument lambda that builds a new DefaultNotificationIcons on each invoke;
 * AppComponent's preferenceStore lazy keeps the first object it gets.
 */
package app.di;

import app.notification.DefaultNotificationIcons;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PreferenceDefaultsFactory extends Lambda implements Function0 {
   public static final PreferenceDefaultsFactory INSTANCE = new PreferenceDefaultsFactory();

   @Override
   public Object invoke() {
      return new DefaultNotificationIcons();
   }

   public PreferenceDefaultsFactory() {
      super(0);
   }
}
