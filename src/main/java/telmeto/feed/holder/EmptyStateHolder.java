/*
 * View holder keeping its ImageItemBindingBase typed, while BaseHolder holds the same object as a
 * ViewDataBinding.
 */
package telmeto.feed.holder;

import app.ui.binding.ImageItemBindingBase;

public final class EmptyStateHolder extends BaseHolder {
    public final ImageItemBindingBase viewBinding;

    public EmptyStateHolder(ImageItemBindingBase viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }

}
