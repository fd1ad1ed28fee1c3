package androidx.lifecycle;

/**
 * MutableLiveData under the short names the app uses: d reads, l sets, m posts, h observes forever
 * and k removes an observer. The real entry points go through them, so a subclass that overrides
 * l, h or k sees every call.
 */
public class y_2<T> extends MutableLiveData<T> {
    public y_2() {
        super();
    }

    public y_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void l(T value) {
        super.setValue(value);
    }

    public void m(T value) {
        super.postValue(value);
    }

    public void h(Observer<? super T> observer) {
        super.observeForever(observer);
    }

    public void k(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    @Override
    public void setValue(T value) {
        l(value);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        h(observer);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        k(observer);
    }
}
