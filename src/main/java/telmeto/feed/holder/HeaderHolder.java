/*
 * View holder keeping its CardItemBinding2 typed; BaseHolder hands its root view to RecyclerView.
 */
package telmeto.feed.holder;

import app.ui.binding.CardItemBinding2;

public final class HeaderHolder extends BaseHolder {
    public final CardItemBinding2 viewBinding;

    public HeaderHolder(CardItemBinding2 viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
