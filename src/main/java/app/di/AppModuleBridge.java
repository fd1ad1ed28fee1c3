package app.di;

import appmodule.AppModule;

/**
 * The same application-module binding as AppModuleMapping, under the name the graph's second
 * wiring pass uses.
 */
public final class AppModuleBridge<T> extends AppModuleMapping<T> {
    public AppModuleBridge(AppModule module, javax.inject.Provider<? extends T> delegate, int id) {
        super(module, delegate, id);
    }
}
