/*
 * Stores the AbstractAuthorCardBinding as a typed field, while BaseHolder keeps the same binding
 * and passes its root view on.
 */
package telmeto.feed.holder;

import app.ui.binding.AbstractAuthorCardBinding;

/**
 * A view holder for {@link AbstractAuthorCardBinding} layouts.
 */
public final class ListHolder extends BaseHolder {
    public final AbstractAuthorCardBinding viewBinding;

    public ListHolder(AbstractAuthorCardBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
