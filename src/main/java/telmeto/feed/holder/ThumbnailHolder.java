/*
 * Stores its PreviewCardBindingBase as a typed field; BaseHolder keeps the same object generically
 * and supplies its root view.
 */
package telmeto.feed.holder;

import app.ui.binding.PreviewCardBindingBase;

/**
 * A view holder for {@link PreviewCardBindingBase} layouts.
 */
public final class ThumbnailHolder extends BaseHolder {
    public final PreviewCardBindingBase viewBinding;

    public ThumbnailHolder(final PreviewCardBindingBase viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
