/*
 * Each get() builds a new AppComponent2.LicenseKeyRootSubcomponentFactory from the held activity
 * component's appComponent and self plus a trailing null; calls never share one.
 */
package app.di;

public class NetworkProvider implements ml.a_2<Object> {
    public final AppComponent2.ActivityComponentImpl holder;

    public NetworkProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        super();
        this.holder = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent2.LicenseKeyRootSubcomponentFactory(holder.appComponent, holder.self, null);
    }
}
