/*
 * Shared no-argument lambda whose invoke builds a new DefaultThumbnailStyle from fixed arguments;
 * AppComponent's configDefaults lazy keeps the first one it builds.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wallpaper.preview.DefaultThumbnailStyle;

public final class ConfigDefaultsFactory extends Lambda implements Function0 {
   public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

   @Override
   public Object invoke() {
      return new DefaultThumbnailStyle(0, null, null, 7);
   }

   public ConfigDefaultsFactory() {
      super(0);
   }
}
