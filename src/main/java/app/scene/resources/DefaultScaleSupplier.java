/*
 * A shared no-argument function that always yields a scale of 1.0 as a boxed Float.
 */
package app.scene.resources;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultScaleSupplier extends Lambda implements Function0 {
    public static final DefaultScaleSupplier instance = new DefaultScaleSupplier();

    public DefaultScaleSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return 1.f;
    }
}
