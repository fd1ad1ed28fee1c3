/*
 * Creates a new DefaultLoadingLayersProvider on each get call, and each one builds its own layer
 * list. SingletonHolder keeps one shared factory.
 */
package loading;

import ml.a_2;

public final class LoadingLayersProviderFactory implements a_2 {

    @Override
    public Object get() {
        return new DefaultLoadingLayersProvider();
    }

    public static final class SingletonHolder {
        public static final LoadingLayersProviderFactory instance = new LoadingLayersProviderFactory();
    }
}
