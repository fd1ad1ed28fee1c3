/*
 * Each get returns a new ProcessBroadcastReceiverMainProcessInjectorFactory built from the held
 * AppComponent2's appComponent field and null.
 */
package app.di;

import javax.inject.Provider;

public class BackupStoreProvider implements Provider<Object> {
   public final AppComponent2 component;

   @Override
   public Object get() {
      return new AppComponent2.ProcessBroadcastReceiverMainProcessInjectorFactory(this.component.appComponent, null);
   }

   public BackupStoreProvider(AppComponent2 component) {
      super();
      this.component = component;
   }
}
