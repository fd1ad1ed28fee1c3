/*
 * Returns a new AppComponent2.WallpaperCategorySubcomponentFactory on every get() call, built from
 * the activity component's appComponent and self, with null last.
 */
package app.di;

public class ImageLoaderFactory implements ml.a_2<Object> {

    public final AppComponent2.ActivityComponentImpl parts;

    public ImageLoaderFactory(AppComponent2.ActivityComponentImpl parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {

        return new AppComponent2.WallpaperCategorySubcomponentFactory(parts.appComponent, parts.self, null);
    }
}
