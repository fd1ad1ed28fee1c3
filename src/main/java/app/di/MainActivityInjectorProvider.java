/*
 * Implements ml.a_2 rather than Provider; each get() builds a new MainActivityInjectorFactory from
 * the AppComponent2's appComponent and null.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityInjectorProvider implements ml.a_2<Object> {
    public final AppComponent2 module;

    @Override
    public Object get() {
        return new AppComponent2.MainActivityInjectorFactory(this.module.appComponent, null);
    }

    public MainActivityInjectorProvider(AppComponent2 appComponent) {
        this.module = appComponent;
    }
}
