/*
 * Holder keeping no typed field; only BaseHolder's generic binding remains.
 */
package telmeto.feed.holder;

import app.ui.binding.PlainViewDataBinding;

public final class BlankHolder extends BaseHolder {
    public BlankHolder(PlainViewDataBinding viewBinding) {
        super(viewBinding);
    }
}
