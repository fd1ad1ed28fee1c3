package al;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** dagger.internal.InstanceFactory under its obfuscated name: a provider of one given instance. */
public final class c_2<T> implements ml.a_2<T>, xk.a_2<T> {
    private final Factory<T> delegate;

    public c_2(T instance) {
        this.delegate = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
