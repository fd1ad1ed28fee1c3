package app.di;

import javax.inject.Provider;

/**
 * Every get builds a new SolmeNixOverviewFragmentInjectorFactory bound to both the app and the
 * activity component.
 */
public class CacheQueueProvider implements Provider<Object> {
   public final AppComponent2.ActivityComponentImpl component;

   @Override
   public Object get() {
      return new AppComponent2.SolmeNixOverviewFragmentInjectorFactory(this.component.appComponent, this.component.self, null);
   }

   public CacheQueueProvider(AppComponent2.ActivityComponentImpl component) {
      super();
      this.component = component;
   }
}
