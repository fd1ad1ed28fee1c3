package binding;

import java.lang.ref.WeakReference;

/**
 * A value bound to a context (an activity) that is held only weakly.
 */
public final class ContextBinding<C, V> {
    public final WeakReference<C> contextRef;
    public final V value;

    public ContextBinding(C context, V value) {
        this.contextRef = new WeakReference<>(context);
        this.value = value;
    }
}
