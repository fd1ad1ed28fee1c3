/*
 * View holder exposing its CardBindingBase typed; the root view becomes the holder's item view.
 */
package telmeto.feed.holder;

import app.ui.binding.CardBindingBase;

public final class PromoHolder extends BaseHolder {
    public final CardBindingBase viewBinding;

    public PromoHolder(CardBindingBase viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
