package app.common;

public final class NoOpGestureHandlerProvider implements ml.a_2 {
    /**
     * Always returns a new instance
     *
     * @return A new instance
     */
    @Override
    public Object get() {
        // Each call creates a new handler; only the provider itself is shared.
        return new NoOpGestureHandler();
    }

    public static final class InstanceHolder {
        public static final NoOpGestureHandlerProvider instance = new NoOpGestureHandlerProvider();
    }
}
