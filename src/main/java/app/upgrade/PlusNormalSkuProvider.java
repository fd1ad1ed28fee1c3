/*
 * Supplies PlusNormalSku objects. get() returns a new one on each call, while InstanceHolder holds
 * a single lazily created provider.
 */
package app.upgrade;

import ml.a_2;

public final class PlusNormalSkuProvider implements a_2 {

    public static final class InstanceHolder {
        public static final PlusNormalSkuProvider instance = new PlusNormalSkuProvider();
    }

    @Override // ml.a_2
    public final Object get() {
        return new PlusNormalSku();
    }
}
