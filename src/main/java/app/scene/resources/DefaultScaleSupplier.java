package app.scene.resources;

import app.prefs.base.ArityFunction;

import callbacks.Producer;

/**
 * Shared zero-argument producer that always yields a boxed 1.0 scale.
 */
public final class DefaultScaleSupplier extends ArityFunction implements Producer {
    public static final DefaultScaleSupplier instance = new DefaultScaleSupplier();

    public DefaultScaleSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return 1.f;
    }
}
