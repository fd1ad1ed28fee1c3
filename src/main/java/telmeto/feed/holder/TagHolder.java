/*
 * View holder that exposes its AbstractHtmlTextBinding typed next to the base ViewDataBinding
 * field.
 */
package telmeto.feed.holder;

import app.ui.binding.AbstractHtmlTextBinding;

public final class TagHolder extends BaseHolder {
    public final AbstractHtmlTextBinding viewBinding;

    public TagHolder(AbstractHtmlTextBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
