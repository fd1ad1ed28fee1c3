/*
 * Each get() builds a new AppComponent2.UpgradePagingSubcomponentFactory from the held
 * SingleFragmentActivityInjector's component and self plus a trailing null; calls never share one.
 */
package app.di;

public class ResourceProvider implements ml.a_2<Object> {
    public final AppComponent2.SingleFragmentActivityInjector holder;

    public ResourceProvider(AppComponent2.SingleFragmentActivityInjector injector) {
        super();
        this.holder = injector;
    }

    @Override
    public Object get() {
        return new AppComponent2.UpgradePagingSubcomponentFactory(holder.component, holder.self, null);
    }
}
