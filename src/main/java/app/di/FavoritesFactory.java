/*
 * Returns a new AppComponent2.SettingsBasicGesturePickerFragmentInjectorFactory on every get()
 * call, built from the activity component's appComponent and self, with null last.
 */
package app.di;

public class FavoritesFactory implements ml.a_2<Object> {

    public final AppComponent2.ActivityComponentImpl parts;

    public FavoritesFactory(AppComponent2.ActivityComponentImpl parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {

        return new AppComponent2.SettingsBasicGesturePickerFragmentInjectorFactory(parts.appComponent, parts.self, null);
    }
}
