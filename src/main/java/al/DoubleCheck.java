package al;

/** dagger.internal.DoubleCheck under a second obfuscated package: a(p) is DoubleCheck.lazy(p). */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> b_2<T> a(javax.inject.Provider<T> provider) {
        return b_2.a(provider);
    }
}
