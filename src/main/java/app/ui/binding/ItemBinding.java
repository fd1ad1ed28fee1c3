package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.items.BlankSpaceFeedItem;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BlankSpaceFeedItem mItem;

    /**
     * There are no view fields here; only the root is handed to ViewDataBinding.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(BlankSpaceFeedItem item);
}
