package app.font;

public final class CachingFontProviderFactory implements ml.a_2 {
    public static final class InstanceHolder {
        public static final CachingFontProviderFactory instance = new CachingFontProviderFactory();
    }

    /**
     * Always returns a new instance
     *
     * @return A new instance
     */
    @Override
    public Object get() {
        // Each call makes a new provider, so each gets its own font cache.
        return new CachingFontProvider();
    }
}
