/*
 * Base binding for the item_wallpaper_feed_html_heading layout, exposing one body text view and an
 * Html variable of type HtmlHeadingFeedItem. HtmlTextBinding extends it, storing Html in setHtml
 * and writing to body in executeBindings. inflate builds the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.HtmlHeadingFeedItem;

public abstract class AbstractHtmlTextBinding extends ViewDataBinding {

    public final TextView body;

    public HtmlHeadingFeedItem Html;

    public AbstractHtmlTextBinding(Object bindingComponent, View root, int localFieldCount, TextView body) {
        super(bindingComponent, root, localFieldCount);


        this.body = body;


    }

    public abstract void setHtml(HtmlHeadingFeedItem Html);

    public static final int DEFAULT_ID = 0;

    public static AbstractHtmlTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractHtmlTextBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_html_heading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
