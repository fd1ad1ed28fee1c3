/*
 * Supplies NeverEligible checks. get() builds a new one on each call, and InstanceHolder keeps one
 * shared provider.
 */
package app.upgrade;

import ml.a_2;

public final class NeverEligibleProvider implements a_2 {

    public static final class InstanceHolder {
        /**
         * This nested holder class is initialized on first access, so the provider is created
         * lazily, exactly once.
         */
        public static final NeverEligibleProvider instance = new NeverEligibleProvider();
    }

    @Override // ml.a_2
    public final Object get() {
        return new NeverEligible();
    }
}
