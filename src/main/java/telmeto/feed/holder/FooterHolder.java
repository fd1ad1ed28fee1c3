/*
 * View holder that exposes its AbstractImagePairBinding without a cast, alongside BaseHolder's
 * generic binding field.
 */
package telmeto.feed.holder;

import app.ui.binding.AbstractImagePairBinding;

public final class FooterHolder extends BaseHolder {
    public final AbstractImagePairBinding viewBinding;

    public FooterHolder(AbstractImagePairBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
