package androidx.lifecycle;

/**
 * The app's second name for MutableLiveData (see y_2): same short names, same dispatch.
 */
public class w_2<T> extends y_2<T> {
    public w_2() {
        super();
    }

    public w_2(T value) {
        super(value);
    }
}
