/*
 * Each get() builds a new AppComponent2.SettingsFlickEffectsUnsupportedFragmentInjectorFactory
 * from the held activity component's appComponent and self plus a trailing null; no two calls
 * share one.
 */
package app.di;

public class AlarmProvider implements ml.a_2<Object> {
    public final AppComponent2.ActivityComponentImpl holder;

    public AlarmProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        super();
        this.holder = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.SettingsFlickEffectsUnsupportedFragmentInjectorFactory(holder.appComponent, holder.self, null);
    }
}
