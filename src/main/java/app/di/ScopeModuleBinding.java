package app.di;

import java.util.Objects;

import services.ServiceModule;

/**
 * Binds an implementation to the type its users ask for: the id names the binding, and every one
 * hands out the delegate's object unchanged. A null module or a null implementation fails the call.
 */
public final class ScopeModuleBinding<T> implements ml.a_2<T> {
    public final ServiceModule module;
    public final javax.inject.Provider<? extends T> delegate;
    public final int id;

    public ScopeModuleBinding(ServiceModule module, javax.inject.Provider<? extends T> delegate, int id) {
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
