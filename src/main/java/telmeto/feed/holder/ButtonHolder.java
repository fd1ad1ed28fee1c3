/*
 * View holder that stores its SingleViewBinding as a typed field beside the base binding.
 */
package telmeto.feed.holder;

import app.ui.binding.SingleViewBinding;

public final class ButtonHolder extends BaseHolder {
    public final SingleViewBinding viewBinding;

    public ButtonHolder(SingleViewBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
