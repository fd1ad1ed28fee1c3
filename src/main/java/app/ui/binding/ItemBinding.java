/*
 * Declares the base binding for the blank-space feed layout, which exposes no view fields; a feed
 * item reaches it only through the abstract setItem, which a generated subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.BlankSpaceFeedItem;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BlankSpaceFeedItem mItem;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(BlankSpaceFeedItem item);

    /**
     * When attachToRoot is true the inflated view is added to root at once; when false, root only
     * supplies layout parameters.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.feed_item_blank_space, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
