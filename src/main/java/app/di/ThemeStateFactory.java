/*
 * Returns a new AppComponent2.ProcessStarterHelperServiceInjectorFactory on every get() call,
 * built from the component's appComponent, with null second.
 */
package app.di;

public class ThemeStateFactory implements ml.a_2<Object> {

    public final AppComponent2 module;

    public ThemeStateFactory(AppComponent2 module) {
        this.module = module;
    }

    @Override
    public Object get() {

        return new AppComponent2.ProcessStarterHelperServiceInjectorFactory(module.appComponent, null);
    }
}
