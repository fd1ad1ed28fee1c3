/*
 * View holder storing its PreviewLabelBinding typed; BaseHolder supplies the root view to
 * RecyclerView.
 */
package telmeto.feed.holder;

import app.ui.binding.PreviewLabelBinding;

public final class ErrorHolder extends BaseHolder {
    public final PreviewLabelBinding viewBinding;

    public ErrorHolder(PreviewLabelBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
