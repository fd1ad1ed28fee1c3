/*
 * Each get() call creates a new SystemAlertWindowPermissionSettingsReceiverInjectorFactory from
 * the app component reached through the stored owner.
 */
package app.di;

public class ServiceConfigProvider implements ml.a_2<Object> {
   public final AppComponent2 owner;

   public ServiceConfigProvider(AppComponent2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Object get() {
      return new AppComponent2.SystemAlertWindowPermissionSettingsReceiverInjectorFactory(owner.appComponent, null);
   }
}
