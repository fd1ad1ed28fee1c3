/*
 * Each get() builds a new AppComponent2.UpgradeSubcomponentFactory from the held
 * SingleFragmentActivityInjector's component and self plus a trailing null; calls never share one.
 */
package app.di;

public class DatabaseProvider implements ml.a_2<Object> {

    public final AppComponent2.SingleFragmentActivityInjector holder;

    public DatabaseProvider(AppComponent2.SingleFragmentActivityInjector injector) {
        super();
        this.holder = injector;
    }

    @Override
    public Object get() {
        return new AppComponent2.UpgradeSubcomponentFactory(holder.component, holder.self, null);
    }
}
