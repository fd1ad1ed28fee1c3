/*
 * Each get returns a new SingleFragmentSubcomponentFactory built from the held AppComponent2's
 * appComponent field and null, without caching.
 */
package app.di;

import javax.inject.Provider;

public class DatabaseStoreProvider implements Provider<Object> {
   public final AppComponent2 component;

   @Override
   public Object get() {
      return new AppComponent2.SingleFragmentSubcomponentFactory(this.component.appComponent, null);
   }

   public DatabaseStoreProvider(AppComponent2 component) {
      super();
      this.component = component;
   }
}
