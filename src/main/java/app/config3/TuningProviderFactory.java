/*
 * Provider that builds a new TuningConfigProvider on each get(); SingletonHolder shares one
 * factory instance.
 */
package app.config3;

import javax.inject.Provider;

public final class TuningProviderFactory implements Provider {
   @Override
   public Object get() {
      return new TuningConfigProvider();
   }

   public static final class SingletonHolder {
      public static final TuningProviderFactory INSTANCE = new TuningProviderFactory();
   }
}
