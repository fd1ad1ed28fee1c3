/*
 * Each get() builds a new MainAccessibilityServiceInjectorFactory from the stored AppComponent2's
 * appComponent field plus a trailing null; calls never share one.
 */
package app.di;

public class AnalyticsProvider implements ml.a_2<Object> {
    public final AppComponent2 appComponent;

    public AnalyticsProvider(AppComponent2 appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.MainAccessibilityServiceInjectorFactory(appComponent.appComponent, null);
    }
}
