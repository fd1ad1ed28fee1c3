package al;

import dagger.internal.SingleCheck;

/**
 * dagger.internal.SingleCheck under its obfuscated name: makes the value of the wrapped provider
 * once, without locking, and hands out that value afterwards.
 */
public final class d_2<T> implements ml.a_2<T> {
    private final javax.inject.Provider<T> delegate;

    private d_2(javax.inject.Provider<T> provider) {
        this.delegate = SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }

    /** SingleCheck.provider: a provider that already checks is used as it is. */
    @SuppressWarnings("unchecked")
    public static <T> ml.a_2<T> a(javax.inject.Provider<T> provider) {
        if (provider instanceof d_2 || provider instanceof b_2) {
            return (ml.a_2<T>) provider;
        }
        return new d_2<>(provider);
    }
}
