/*
 * Each get() builds a new AppComponent2.SettingsAccountFragmentInjectorFactory from the
 * appComponent and self of the activity component kept in holde, plus a trailing null.
 */
package app.di;

public class ReceiverProvider implements ml.a_2<Object> {
    public final AppComponent2.ActivityComponentImpl holde;

    public ReceiverProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        super();
        this.holde = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.SettingsAccountFragmentInjectorFactory(holde.appComponent, holde.self, null);
    }
}
