/*
 * A base for a binding with no variables of its own, plus a factory that inflates the invisible
 * top placeholder layout through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public abstract class PlainViewDataBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public PlainViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static PlainViewDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlainViewDataBinding>inflateInternal(inflater, R.layout.item_invisible_top_placeholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
