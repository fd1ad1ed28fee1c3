/*
 * Hands out the object from the wrapped provider, with variant deciding its type: 0 returns it as
 * a ScreenInfoProvider, any other value casts it to NotificationHelper. In both branches the
 * module is only checked for null and then the provider's value is returned as is.
 */
package app.di;

import appmodule.AppModule;
import app.notification.NotificationHelper;
import app.prefs.live.ScreenInfoProvider;

import java.util.Objects;

public final class ImplProvider implements ml.a_2 {
    // Selects which implementation get() returns.
    public final int variant;
    public final AppModule module;
    public final ml.a_2<ScreenInfoProvider> implProvider;

    public ImplProvider(AppModule module, ml.a_2 implProvider, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.module = module;
            this.implProvider = implProvider;
            return;
        }
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0:
                {
                    AppModule module = this.module;
                    ScreenInfoProvider impl = implProvider.get();
                    // Throws NullPointerException when the module was null, but only after
                    // implProvider.get() has already run.
                    Objects.requireNonNull(module);
                    eo.p_2.g(impl, "impl");
                    return impl;
                }
            default:
                {
                    AppModule module = this.module;
                    // The cast goes through Object; a bound value that is not a NotificationHelper
                    // throws ClassCastException here.
                    NotificationHelper impl = (NotificationHelper) (Object) implProvider.get();
                    Objects.requireNonNull(module);
                    eo.p_2.g(impl, "impl");
                    return impl;
                }
        }
    }
}
