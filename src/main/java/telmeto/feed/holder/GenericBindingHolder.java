package telmeto.feed.holder;

import androidx.databinding.ViewDataBinding;

/**
 * A view holder for any {@link ViewDataBinding} layout.
 */
public final class GenericBindingHolder extends BaseHolder {

    /**
     * Repeats the base binding with no narrower type, the same object.
     */
    public final ViewDataBinding viewBinding;

    public GenericBindingHolder(ViewDataBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
