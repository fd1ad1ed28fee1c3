/*
 * get returns a new MutableFlagSource on each call, so callers never share one flag; Holder keeps
 * the single provider instance, created when Holder is first loaded.
 */
package app.render2;

import ml.a_2;

public final class FlagSourceProvider implements a_2 {

    public static final class Holder {
        public static final FlagSourceProvider INSTANCE = new FlagSourceProvider();
    }

    @Override
    public Object get() {
        return new MutableFlagSource();
    }
}
