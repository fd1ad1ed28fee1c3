/*
 * Each get() call returns a new HomeCryptoWallsFragmentInjectorFactory built from the app
 * component and self reference held by the stored activity component.
 */
package app.di;

public class HomeCryptoWallsFragmentInjectorFactoryProvider implements ml.a_2<Object> {
   public final AppComponent2.ActivityComponentImpl holder;

   public HomeCryptoWallsFragmentInjectorFactoryProvider(AppComponent2.ActivityComponentImpl holder) {
      super();
      this.holder = holder;
   }

   @Override
   public Object get() {
      return new AppComponent2.HomeCryptoWallsFragmentInjectorFactory(holder.appComponent, holder.self, null);
   }
}
