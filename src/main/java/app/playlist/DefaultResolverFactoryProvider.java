/*
 * Supplies a new DefaultResolverFactory on each get call; Holder keeps one shared provider.
 */
package app.playlist;

import ml.a_2;

public final class DefaultResolverFactoryProvider implements a_2 {

    public static final class Holder {
        public static final DefaultResolverFactoryProvider INSTANCE = new DefaultResolverFactoryProvider();
    }

    public Object get() {
        return new DefaultResolverFactory();
    }
}
