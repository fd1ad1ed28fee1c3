/*
 * Each get() builds a new AccessibilityPermissionServiceInjectorFactory from the appComponent
 * field of the AppComponent2 kept in listBackgroundShapeManagerProvider, plus a trailing null;
 * calls never share one.
 */
package app.di;

public class ClockProvider implements ml.a_2<Object> {
    public final AppComponent2 listBackgroundShapeManagerProvider;

    public ClockProvider(AppComponent2 appComponent) {
        super();
        this.listBackgroundShapeManagerProvider = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.AccessibilityPermissionServiceInjectorFactory(listBackgroundShapeManagerProvider.appComponent, null);
    }
}
