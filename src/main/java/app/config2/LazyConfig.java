package app.config2;

import nl.e_2;

import kotlin.coroutines.CoroutineContext;

public class LazyConfig {

    private final e_2 mainConfig;
    private final e_2 fallbackConfig;

    public LazyConfig() {
        this.mainConfig = wi.a_2.B(MainConfigSupplier.INSTANCE);
        this.fallbackConfig = wi.a_2.B(EmptyConfigSupplier.INSTANCE);
    }

    /**
     * Casts the stored value to CoroutineContext. Any other type fails with ClassCastException.
     */
    public CoroutineContext getFallbackConfig() {
        return (CoroutineContext) this.fallbackConfig.getValue();
    }

    public CoroutineContext getMainConfig() {
        // Same cast as the fallback. A value that is not CoroutineContext throws.
        return (CoroutineContext) this.mainConfig.getValue();
    }

}
