/*
 * View holder that keeps its ItemBinding as a typed field next to BaseHolder's generic binding.
 */
package telmeto.feed.holder;

import app.ui.binding.ItemBinding;

public final class AdHolder extends BaseHolder {

    public final ItemBinding viewBinding;

    public AdHolder(ItemBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }

}
