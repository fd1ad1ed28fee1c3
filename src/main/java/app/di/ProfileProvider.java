/*
 * Each get() builds a new AppComponent2.SettingsFlickEffectsFragmentInjectorFactory from the held
 * activity component's appComponent and self plus a trailing null; calls never share one.
 */
package app.di;

public class ProfileProvider implements ml.a_2<Object> {

    public final AppComponent2.ActivityComponentImpl holder;

    public ProfileProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        super();
        this.holder = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.SettingsFlickEffectsFragmentInjectorFactory(holder.appComponent, holder.self, null);
    }
}
