/*
 * Each get returns a new BottomSheetSubcomponentFactory built from the held AppComponent2's
 * appComponent field and null, without caching.
 */
package app.di;

import javax.inject.Provider;

public class SyncStoreProvider implements Provider<Object> {
   public final AppComponent2 component;

   @Override
   public Object get() {
      return new AppComponent2.BottomSheetSubcomponentFactory(this.component.appComponent, null);
   }

   public SyncStoreProvider(AppComponent2 component) {
      super();
      this.component = component;
   }
}
