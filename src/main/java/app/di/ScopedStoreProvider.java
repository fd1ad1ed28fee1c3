/*
 * Each get returns a new ScheduledInjectorFactory built from the held AppComponent2's appComponent
 * field and null, without caching.
 */
package app.di;

import javax.inject.Provider;

public class ScopedStoreProvider implements Provider<Object> {
   public final AppComponent2 component;

   @Override
   public Object get() {
      return new AppComponent2.ScheduledInjectorFactory(this.component.appComponent, null);
   }

   public ScopedStoreProvider(AppComponent2 component) {
      super();
      this.component = component;
   }
}
