/*
 * Each get() builds a new SystemAlertWindowPermissionServiceInjectorFactory from the stored
 * AppComponent2's appComponent field plus a trailing null; calls never share one.
 */
package app.di;

public class ConfigProvider implements ml.a_2<Object> {
    public final AppComponent2 appComponent2;

    public ConfigProvider(AppComponent2 appComponent) {
        super();
        this.appComponent2 = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.SystemAlertWindowPermissionServiceInjectorFactory(appComponent2.appComponent, null);
    }
}
