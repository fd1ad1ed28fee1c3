/*
 * Hands out a new ViewModelHolder on every get() call through the ml.a_2 interface, with Singleton
 * holding one shared provider.
 */
package app.viewmodel.holder;

public final class ViewModelHolderProvider implements ml.a_2 {

    public static final class Singleton {

        public static final ViewModelHolderProvider INSTANCE = new ViewModelHolderProvider();
    }

    @Override
    public Object get() {
        return new ViewModelHolder();
    }
}
