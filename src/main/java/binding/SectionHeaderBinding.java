/*
 * Abstract base for the grouped-heading row. It holds the item, the actions and the title view,
 * and inflates item_wallpaper_feed_grouped_heading with the default binding component.
 */
package binding;

import actions.FeedActions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.GroupedHeadingFeedItem;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Both are null until the subclass setters assign them. The click handler ignores clicks while
     * either is null.
     */
    public GroupedHeadingFeedItem item;
    public FeedActions actions;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * seeAllIcon is accepted but not stored. Only titleView is kept.
     */
    public SectionHeaderBinding(Object o, View view, int i, ImageView seeAllIcon, TextView titleView) {
        super(o, view, i);
        this.titleView = titleView;
    }

    public abstract void setItem(GroupedHeadingFeedItem item);

    public abstract void setActions(FeedActions actions);

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_grouped_heading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
