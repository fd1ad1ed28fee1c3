/*
 * Each get() builds a new AppComponent2.SettingsHelpFragmentInjectorFactory from the appComponent
 * and self of the activity component kept in holderActivityComponentImpl, plus a trailing null;
 * calls never share one.
 */
package app.di;

public class PlayerProvider implements ml.a_2<Object> {

    public final AppComponent2.ActivityComponentImpl holderActivityComponentImpl;

    public PlayerProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        super();
        this.holderActivityComponentImpl = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.SettingsHelpFragmentInjectorFactory(holderActivityComponentImpl.appComponent, holderActivityComponentImpl.self, null);
    }
}
