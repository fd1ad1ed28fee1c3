/*
 * Each get() call builds a new DraleVikRegistry; SingletonHolder shares only the provider, not a
 * registry.
 */
package app.teldavo;

import ml.a_2;

public final class DraleVikRegistryProvider implements a_2 {

    public static final class SingletonHolder {
        public static final DraleVikRegistryProvider instance = new DraleVikRegistryProvider();
    }

    @Override
    public Object get() {
        return new DraleVikRegistry();
    }
}
