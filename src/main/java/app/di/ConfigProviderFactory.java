/*
 * Returns a new AppComponent2.UpdateOverviewSubcomponentFactory on every get() call, built from
 * the injector's component and self fields, with null as the third argument.
 */
package app.di;

public class ConfigProviderFactory implements ml.a_2<Object> {

    public final AppComponent2.BottomSheetActivityInjector parts;

    public ConfigProviderFactory(AppComponent2.BottomSheetActivityInjector parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {

        return new AppComponent2.UpdateOverviewSubcomponentFactory(parts.component, parts.self, null);
    }
}
