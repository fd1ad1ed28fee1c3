package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;

import app.feed.items.MyPhotosFeedItem;

/**
 * Base for the recent photo preview card. It holds the item and the listener that subclasses set
 * through the two abstract setters.
 */
public abstract class PreviewCardBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public MyPhotosFeedItem previewItem;

    public FeedEventsListener viewModel;

    public PreviewCardBindingBase(Object paramObject, View paramView, int paramInt, CardView paramCardView) {
        super(paramObject, paramView, paramInt);
    }

    public abstract void setViewModel(FeedEventsListener paramFeedEventsListener);

    public abstract void setPreviewItem(MyPhotosFeedItem paramMyPhotosFeedItem);
}
