package app.di;

import services.ServiceModule;

/**
 * The same binding as AppModuleMapping, for the service module's bindings.
 */
public final class ScopeModuleBinding<T> extends AppModuleMapping<T> {
    public ScopeModuleBinding(ServiceModule module, javax.inject.Provider<? extends T> delegate, int id) {
        super(module, delegate, id);
    }
}
