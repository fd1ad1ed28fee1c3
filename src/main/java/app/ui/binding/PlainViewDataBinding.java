package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin base that passes its arguments straight to ViewDataBinding.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public PlainViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
