/*
 * Base binding for a layout with one bound view, kept as rootView.
 */
package app.settings.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleViewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped view array.
     */
    public final View rootView;

    public AbstractSingleViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final View rootView, final int iconSize) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

}
