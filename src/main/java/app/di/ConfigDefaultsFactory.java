package app.di;

import app.prefs.base.FunctionBase;
import functions.NoArgFunction;
import wallpaper.preview.DefaultThumbnailStyle;

/**
 * Stateless shared instance; each invoke builds a fresh DefaultThumbnailStyle from the same fixed
 * arguments.
 */
public final class ConfigDefaultsFactory extends FunctionBase implements NoArgFunction {
   public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

   @Override
   public Object invoke() {
      return new DefaultThumbnailStyle(0, null, null, 7);
   }

   public ConfigDefaultsFactory() {
      super(0);
   }
}
