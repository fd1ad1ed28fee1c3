/*
 * Implements ml.a_2; each get() builds a new NextDesignReceiverInjectorFactory from the
 * AppComponent2's appComponent and null.
 */
package app.di;

import javax.inject.Provider;

public class NextDesignReceiverInjectorProvider implements ml.a_2<Object> {
    public final AppComponent2 module;

    @Override
    public Object get() {
        return new AppComponent2.NextDesignReceiverInjectorFactory(this.module.appComponent, null);
    }

    public NextDesignReceiverInjectorProvider(AppComponent2 appComponent) {
        this.module = appComponent;
    }
}
