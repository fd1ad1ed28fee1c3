/*
 * Base binding for the item_wallpaper_feed_info_item layout, holding two image views, a title and
 * a subtitle, plus a FeedEventsListener presenter and an InfoFeedItem pair. The abstract setters
 * let a subclass record each variable and trigger a rebind. inflate creates the binding from that
 * layout id through ViewDataBinding.inflateInternal, using the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;
import app.feed.items.InfoFeedItem;

public abstract class AbstractImagePairBinding extends ViewDataBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final TextView title;

    public final TextView subtitle;

    public FeedEventsListener presenter;

    public InfoFeedItem pair;

    /**
     * The four views must arrive in the order primary image, secondary image, title, subtitle;
     * each is kept in the matching final field.
     */
    public AbstractImagePairBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImage, ImageView secondaryImage, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);


        this.primaryImage = primaryImage;


        this.secondaryImage = secondaryImage;


        this.title = title;


        this.subtitle = subtitle;


    }

    public abstract void setPresenter(FeedEventsListener Presenter);

    public abstract void setPair(InfoFeedItem Pair);

    public static final int DEFAULT_ID = 0;

    public static AbstractImagePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractImagePairBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
