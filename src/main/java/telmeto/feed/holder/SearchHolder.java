/*
 * View holder storing its CardItemBinding as a typed field beside BaseHolder's generic binding.
 */
package telmeto.feed.holder;

import app.ui.binding.CardItemBinding;

public final class SearchHolder extends BaseHolder {
    public final CardItemBinding viewBinding;

    public SearchHolder(CardItemBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
