package androidx.lifecycle;

/**
 * ViewModel whose subclasses release their resources in s0, called when the model is cleared.
 */
public abstract class k0_2 extends ViewModel {
    protected void s0() {
    }

    @Override
    protected void onCleared() {
        s0();
    }
}
