/*
 * Abstract binding type for the separator feed item layout, exposing its single ImageView and the
 * SeparatorFeedItem variable. Subclasses implement setItem, and inflate creates the concrete
 * binding from the layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.SeparatorFeedItem;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public final ImageView imageView;

    /**
     * Read by the subclass during each rebind; it may be null.
     */
    public SeparatorFeedItem item;

    public ImageItemBindingBase(Object paramObject, View paramView, int paramInt, ImageView paramImageView) {
        super(paramObject, paramView, paramInt);
        imageView = paramImageView;
    }

    public abstract void setItem(SeparatorFeedItem paramSeparatorFeedItem);

    public static ImageItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageItemBindingBase>inflateInternal(inflater, R.layout.feed_item_separator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
