/*
 * Base binding for the feed_item_parallax_preview_bordered layout. It holds final references to
 * the avatar image, the circular profile image and the card view, plus the Presenter, SingleColumn
 * and AuthorCard variables, which subclasses assign through the abstract setters. inflate hands
 * the layout id to ViewDataBinding.inflateInternal with the default binding component, and the
 * concrete subclass applies the variables to the views when it rebinds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;
import app.feed.items.ParallaxPreviewBorderedFeedItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractAuthorCardBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final CircleImageView profileImage;

    public final CardView card;

    public FeedEventsListener Presenter;

    public boolean SingleColumn;

    public ParallaxPreviewBorderedFeedItem AuthorCard;

    /**
     * Subclasses pass the views they found in the inflated layout. localFieldCount is the number
     * of observable fields the subclass will register; AuthorCardBinding passes 1 for its single
     * LiveData.
     */
    public AbstractAuthorCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, CircleImageView profileImage, CardView card) {
        super(bindingComponent, root, localFieldCount);


        this.avatar = avatar;


        this.profileImage = profileImage;


        this.card = card;


    }

    public abstract void setPresenter(FeedEventsListener Presenter);

    public abstract void setSingleColumn(boolean SingleColumn);

    public abstract void setAuthorCard(ParallaxPreviewBorderedFeedItem AuthorCard);

    public static final int DEFAULT_ID = 0;

    public static AbstractAuthorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractAuthorCardBinding>inflateInternal(inflater, R.layout.feed_item_parallax_preview_bordered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
