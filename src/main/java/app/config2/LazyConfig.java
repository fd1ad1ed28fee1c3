package app.config2;

import nl.e_2;

import rl.f_2;

public class LazyConfig {

    public final e_2 mainConfig;
    public final e_2 fallbackConfig;

    public LazyConfig() {
        this.mainConfig = wi.a_2.B(MainConfigSupplier.INSTANCE);
        this.fallbackConfig = wi.a_2.B(EmptyConfigSupplier.INSTANCE);
    }

    /**
     * Casts the stored value to f_2. Any other type fails with ClassCastException.
     */
    public f_2 getFallbackConfig() {
        return (f_2) this.fallbackConfig.getValue();
    }

    public f_2 getMainConfig() {
        // Same cast as the fallback. A value that is not f_2 throws.
        return (f_2) this.mainConfig.getValue();
    }

}
