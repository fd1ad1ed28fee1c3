/*
 * Declares the base binding for the feed heading layout, whose single text view is kept in
 * contentText. Instances come from inflate, and the heading item is then handed to setContent,
 * which a generated subclass implements; mContentText is the public field for that item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.HeadingFeedItem;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView contentText;
    public HeadingFeedItem mContentText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    /**
     * The parameter shares its name with the view field, but it is the heading item, not the text
     * view.
     */
    public abstract void setContent(HeadingFeedItem contentText);

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_heading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
