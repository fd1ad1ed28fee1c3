/*
 * Each get returns a new ProcessBroadcastReceiverAltProcessInjectorFactory built from the held
 * AppComponent2's appComponent field and null.
 */
package app.di;

import javax.inject.Provider;

public class CacheStoreProvider implements Provider<Object> {
   public final AppComponent2 component;

   @Override
   public Object get() {
      return new AppComponent2.ProcessBroadcastReceiverAltProcessInjectorFactory(this.component.appComponent, null);
   }

   public CacheStoreProvider(AppComponent2 component) {
      super();
      this.component = component;
   }
}
