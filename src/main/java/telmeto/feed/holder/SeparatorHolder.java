/*
 * View holder keeping its ViewModelBindingBase typed, so no cast from BaseHolder's binding is
 * needed.
 */
package telmeto.feed.holder;

import app.ui.binding.ViewModelBindingBase;

public final class SeparatorHolder extends BaseHolder {
    public final ViewModelBindingBase viewBinding;

    public SeparatorHolder(ViewModelBindingBase viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
