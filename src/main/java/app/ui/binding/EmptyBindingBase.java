/*
 * Abstract binding type for the invisible bottom placeholder layout, which exposes no views and no
 * variables. inflate creates the concrete binding through the data binding library and returns it
 * as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public EmptyBindingBase(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public static EmptyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyBindingBase>inflateInternal(inflater, R.layout.item_invisible_bottom_placeholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
