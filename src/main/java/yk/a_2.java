package yk;

import dagger.android.AndroidInjector;

/** dagger.android.AndroidInjector under its obfuscated name: a(instance) is inject(instance). */
public interface a_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    /** AndroidInjector.Factory: a(instance) is create(instance). */
    interface a_3 extends AndroidInjector.Factory<Object> {
        a_2 a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
