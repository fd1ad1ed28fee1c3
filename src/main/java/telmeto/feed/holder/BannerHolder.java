/*
 * View holder exposing its ExpandableItemBindingBase directly, so callers need not cast
 * BaseHolder's generic binding.
 */
package telmeto.feed.holder;

import app.ui.binding.ExpandableItemBindingBase;

public final class BannerHolder extends BaseHolder {

    public final ExpandableItemBindingBase viewBinding;

    public BannerHolder(ExpandableItemBindingBase viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
