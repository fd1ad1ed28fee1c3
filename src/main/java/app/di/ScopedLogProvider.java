/*
 * Each get returns a new UpgradeScrollFromBaseSubcomponentFactory made from the activity
 * component's appComponent and self fields, with null last; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class ScopedLogProvider implements Provider<Object> {
   public final AppComponent2.ActivityComponentImpl component;

   @Override
   public Object get() {
      return new AppComponent2.UpgradeScrollFromBaseSubcomponentFactory(this.component.appComponent, this.component.self, null);
   }

   public ScopedLogProvider(AppComponent2.ActivityComponentImpl component) {
      super();
      this.component = component;
   }
}
