/*
 * Holder with no typed field; its EmptyBindingBase is reachable only through BaseHolder.
 */
package telmeto.feed.holder;

import app.ui.binding.EmptyBindingBase;

public final class SpacerHolder extends BaseHolder {
    public SpacerHolder(EmptyBindingBase viewBinding) {
        super(viewBinding);
    }
}
