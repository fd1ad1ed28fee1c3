/*
 * Each get() call returns a new WallpaperPreviewSubcomponentFactory built from the app component
 * and self reference held by the stored activity component.
 */
package app.di;

public class WallpaperPreviewSubcomponentFactoryProvider implements ml.a_2<Object> {
   public final AppComponent2.ActivityComponentImpl holder;

   public WallpaperPreviewSubcomponentFactoryProvider(AppComponent2.ActivityComponentImpl holder) {
      super();
      this.holder = holder;
   }

   @Override
   public Object get() {
      return new AppComponent2.WallpaperPreviewSubcomponentFactory(holder.appComponent, holder.self, null);
   }
}
