package app.di;

import java.util.Objects;

/**
 * Binds an implementation to the type its users ask for: the id names the binding, and every one
 * hands out the delegate's object unchanged. The module is the application module or a service module. A null module or a null implementation fails the call.
 */
public class AppModuleMapping<T> implements ml.a_2<T> {
    public final Object module;
    public final javax.inject.Provider<? extends T> delegate;
    public final int id;

    public AppModuleMapping(Object module, javax.inject.Provider<? extends T> delegate, int id) {
        this.module = module;
        this.delegate = delegate;
        this.id = id;
    }

    @Override
    public T get() {
        T impl = this.delegate.get();
        Objects.requireNonNull(this.module);
        eo.p_2.g(impl, "impl");
        return impl;
    }
}
