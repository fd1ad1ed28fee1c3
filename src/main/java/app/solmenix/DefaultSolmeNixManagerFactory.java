package app.solmenix;

/**
 * Every get returns a new DefaultSolmeNixManager; instances are not shared.
 */
public final class DefaultSolmeNixManagerFactory implements ml.a_2 {
    public static final class InstanceHolder {
        public static final DefaultSolmeNixManagerFactory INSTANCE = new DefaultSolmeNixManagerFactory();
    }

    @Override
    public Object get() {
        return new DefaultSolmeNixManager();
    }
}
