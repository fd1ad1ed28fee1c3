/*
 * get builds a new ErrorChannelImpl on every call, while Holder.instance is one shared provider
 * created when Holder is first used.
 */
package app.viewmodel;

import javax.inject.Provider;

public final class ErrorChannelProvider implements ml.a_2 {
    @Override
    public Object get() {
        return new ErrorChannelImpl();
    }

    public static final class Holder {
        public static final ErrorChannelProvider instance = new ErrorChannelProvider();
    }
}
