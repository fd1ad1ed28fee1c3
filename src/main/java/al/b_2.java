package al;

import dagger.internal.DoubleCheck;

/**
 * dagger.internal.DoubleCheck under its obfuscated name: makes the value of the wrapped provider
 * once and hands out that same value afterwards, as a provider and as a lazy value.
 */
public final class b_2<T> implements ml.a_2<T>, xk.a_2<T>, xk.Provider<T> {
    /** The marker for a value not made yet. */
    public static final Object c = new Object();

    private final javax.inject.Provider<T> delegate;

    public b_2(javax.inject.Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }

    /** DoubleCheck.lazy: a provider that already is one is used as it is. */
    @SuppressWarnings("unchecked")
    public static <T> b_2<T> a(javax.inject.Provider<T> provider) {
        return provider instanceof b_2 ? (b_2<T>) provider : new b_2<>(provider);
    }
}
