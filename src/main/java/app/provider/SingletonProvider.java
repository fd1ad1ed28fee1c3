/*
 * Provider that returns a new IntHolder(1) on every get(); one shared instance sits in
 * Holder.INSTANCE.
 */
package app.provider;

import values.IntHolder;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    @Override
    public Object get() {
        return new IntHolder(1);
    }

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

}
