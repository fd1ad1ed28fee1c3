/*
 * Provider that builds a new SolmeNixStateDefault on every get. The nested holder keeps one shared
 * instance of the factory itself.
 */
package app.solmenix;

import javax.inject.Provider;

public final class SolmeNixStateFactory implements Provider {

    @Override
    public SolmeNixState get() {
        return new SolmeNixStateDefault();
    }

    public static final class SingletonHolder {
        public static final SolmeNixStateFactory INSTANCE = new SolmeNixStateFactory();
    }
}
