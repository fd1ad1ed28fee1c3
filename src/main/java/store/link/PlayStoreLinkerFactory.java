/*
 * javax.inject Provider that returns a fresh PlayStoreLinker on each get; Companion.INSTANCE holds
 * one shared factory.
 */
package store.link;

import javax.inject.Provider;

public final class PlayStoreLinkerFactory implements Provider {
    @Override
    public Object get() {
        return new PlayStoreLinker();
    }

    public static final class Companion {
        public static final PlayStoreLinkerFactory INSTANCE = new PlayStoreLinkerFactory();
    }
}
