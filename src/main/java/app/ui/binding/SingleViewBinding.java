/*
 * Binding for the invisible toolbar placeholder layout. It has one model variable with an abstract
 * setter, and inflate builds the binding from R.layout.item_invisible_toolbar_placeholder with the
 * default DataBindingComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.ToolbarPlaceholderFeedItem;

public abstract class SingleViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ToolbarPlaceholderFeedItem model;

    public SingleViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setModel(ToolbarPlaceholderFeedItem model);

    /**
     * The concrete type returned is whichever binding is registered for that layout.
     */
    public static SingleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SingleViewBinding>inflateInternal(inflater, R.layout.item_invisible_toolbar_placeholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
