package app.di;

import javax.inject.Provider;

/**
 * Every get builds a new SolmeNixFragmentInjectorFactory bound to both the app and the
 * activity component.
 */
public class DownloadQueueProvider implements Provider<Object> {
   public final AppComponent2.ActivityComponentImpl component;

   @Override
   public Object get() {
      return new AppComponent2.SolmeNixFragmentInjectorFactory(this.component.appComponent, this.component.self, null);
   }

   public DownloadQueueProvider(AppComponent2.ActivityComponentImpl component) {
      super();
      this.component = component;
   }
}
