package al;

import dagger.internal.DelegateFactory;

/**
 * dagger.internal.DelegateFactory under its obfuscated name: a provider made before the one it
 * hands on to, for cycles in the graph; a(factory, provider) sets that provider.
 */
public final class a_2<T> implements ml.a_2<T> {
    private final DelegateFactory<T> delegate = new DelegateFactory<>();

    @Override
    public T get() {
        return delegate.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> void a(javax.inject.Provider<T> delegateFactory, javax.inject.Provider<T> provider) {
        ((a_2<T>) delegateFactory).delegate.setDelegatedProvider(provider);
    }
}
