/*
 * Supplies CreditAmounts: each get call builds a fresh DefaultCreditAmounts, and InstanceHolder
 * keeps one shared provider.
 */
package app.credits;

/**
 * Provides a default implementation of [CreditAmounts]
 */
public final class CreditAmountsProvider implements ml.a_2 {
    @Override
    public CreditAmounts get() {
        return new DefaultCreditAmounts();
    }

    public static final class InstanceHolder {
        public static final CreditAmountsProvider INSTANCE = new CreditAmountsProvider();
    }
}
