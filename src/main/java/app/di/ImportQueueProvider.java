/*
 * Each get returns a new UpgradePagingFromBaseSubcomponentFactory made from the activity
 * component's appComponent and self fields, with null last; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class ImportQueueProvider implements Provider<Object> {
   public final AppComponent2.ActivityComponentImpl component;

   @Override
   public Object get() {
      return new AppComponent2.UpgradePagingFromBaseSubcomponentFactory(this.component.appComponent, this.component.self, null);
   }

   public ImportQueueProvider(AppComponent2.ActivityComponentImpl component) {
      super();
      this.component = component;
   }
}
