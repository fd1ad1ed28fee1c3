/*
 * View holder giving typed access to its SingleTextBinding; BaseHolder keeps the generic
 * reference.
 */
package telmeto.feed.holder;

import app.ui.binding.SingleTextBinding;

public final class TitleHolder extends BaseHolder {
    public final SingleTextBinding viewBinding;

    public TitleHolder(SingleTextBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
