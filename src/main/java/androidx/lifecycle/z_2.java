package androidx.lifecycle;

/**
 * Observer whose callback the app names e.
 */
public interface z_2<T> extends Observer<T> {
    void e(T value);

    @Override
    default void onChanged(T value) {
        e(value);
    }
}
