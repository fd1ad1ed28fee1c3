/*
 * Provider that creates a fresh Framework on each get(); SingletonHolder keeps one shared factory.
 */
package app.di2;

import javax.inject.Provider;

public final class FrameworkFactory implements Provider {
   @Override
   public Object get() {
      return new Framework();
   }

   public static final class SingletonHolder {
      public static final FrameworkFactory INSTANCE = new FrameworkFactory();
   }
}
