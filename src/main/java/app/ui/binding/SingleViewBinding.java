package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.items.ToolbarPlaceholderFeedItem;

/**
 * Base binding that holds one ToolbarPlaceholderFeedItem. Subclasses set it through setModel so
 * they can mark it dirty.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ToolbarPlaceholderFeedItem model;

    public SingleViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setModel(ToolbarPlaceholderFeedItem model);

}
