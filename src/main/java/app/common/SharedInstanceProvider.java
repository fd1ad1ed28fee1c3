package app.common;

/**
 * Each get() call builds a fresh BillingKey; nothing is cached here.
 */
public final class SharedInstanceProvider implements ml.a_2 {
    /**
     * Always returns a new instance
     *
     * @return A new instance
     */
    @Override
    public Object get() {
        return new BillingKey();
    }

    public static final class InstanceHolder {
        public static final SharedInstanceProvider instance = new SharedInstanceProvider();
    }
}
