package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.items.HeadingFeedItem;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView contentText;
    /**
     * Despite its name, this is set through setContent. It starts as null until a subclass stores
     * a value.
     */
    public HeadingFeedItem mContentText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setContent(HeadingFeedItem contentText);
}
