/*
 * View holder giving typed access to its ImageSheetBinding; the same object is BaseHolder's
 * binding.
 */
package telmeto.feed.holder;

import app.ui.binding.ImageSheetBinding;

public final class CarouselHolder extends BaseHolder {
    public final ImageSheetBinding viewBinding;

    public CarouselHolder(ImageSheetBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
