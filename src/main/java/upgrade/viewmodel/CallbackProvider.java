/*
 * Provider whose get returns a new NoOpBindingCallback on each call, while Holder.instance holds
 * one shared CallbackProvider.
 */
package upgrade.viewmodel;

import ml.Provider;

public final class CallbackProvider implements Provider {
    public static final class Holder {
        public static final CallbackProvider instance = new CallbackProvider();
    }

    @Override
    public Object get() {
        return new NoOpBindingCallback();
    }
}
