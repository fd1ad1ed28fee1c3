package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;
import app.feed.items.ParallaxPreviewBorderedFeedItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * SingleColumn is a primitive, so it reads false until setSingleColumn is called. The object
 * variables start null.
 */
public abstract class AbstractAuthorCardBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final CircleImageView profileImage;

    public final CardView card;

    public FeedEventsListener Presenter;

    public boolean SingleColumn;

    public ParallaxPreviewBorderedFeedItem AuthorCard;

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

}
