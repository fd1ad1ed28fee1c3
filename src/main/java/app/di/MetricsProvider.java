/*
 * Each get() builds a new DailyJobsServiceInjectorFactory from the appComponent field of the
 * AppComponent2 kept in component, plus a trailing null.
 */
package app.di;

public class MetricsProvider implements ml.a_2<Object> {
    public final AppComponent2 component;

    public MetricsProvider(AppComponent2 appComponent) {
        super();
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.DailyJobsServiceInjectorFactory(component.appComponent, null);
    }
}
