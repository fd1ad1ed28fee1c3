package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no bound views or variables of its own.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public EmptyBindingBase(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

}
