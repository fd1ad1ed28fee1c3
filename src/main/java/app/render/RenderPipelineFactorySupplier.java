/*
 * Provider that returns a new RenderPipelineFactoryImpl on every get() call.
 */
package app.render;

import ml.Provider;

public final class RenderPipelineFactorySupplier implements Provider {
    @Override
    public Object get() {
        return new RenderPipelineFactoryImpl();
    }

    /**
     * Holds one shared supplier, created when the holder class is first used.
     */
    public static final class SingletonHolder {
        public static final RenderPipelineFactorySupplier instance = new RenderPipelineFactorySupplier();
    }
}
