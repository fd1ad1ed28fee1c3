/*
 * Each get returns a new UpgradeSuccessFromBaseSubcomponentFactory made from the held activity
 * component's appComponent and self fields, with null as the last argument.
 */
package app.di;

import javax.inject.Provider;

public class BackupLogProvider implements Provider<Object> {
   public final AppComponent2.ActivityComponentImpl component;

   @Override
   public Object get() {
      return new AppComponent2.UpgradeSuccessFromBaseSubcomponentFactory(this.component.appComponent, this.component.self, null);
   }

   public BackupLogProvider(AppComponent2.ActivityComponentImpl component) {
      super();
      this.component = component;
   }
}
