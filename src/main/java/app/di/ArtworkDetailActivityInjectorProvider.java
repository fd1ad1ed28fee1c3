/*
 * Each get() creates a new ArtworkDetailActivityInjectorFactory from the held AppComponent2's
 * appComponent, with null as the second argument; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class ArtworkDetailActivityInjectorProvider implements Provider<Object> {
    public final AppComponent2 module;

    @Override
    public Object get() {
        return new AppComponent2.ArtworkDetailActivityInjectorFactory(this.module.appComponent, null);
    }

    public ArtworkDetailActivityInjectorProvider(AppComponent2 appComponent) {
        this.module = appComponent;
    }
}
