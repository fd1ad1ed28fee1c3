/*
 * Declares a wallpaper feed item with a preview image, an action container, and apply and share
 * buttons. It holds three bound values: a selectable preview item, a binding data holder and an
 * events listener. Subclasses supply the setters. This class only keeps the view references and
 * inflates the shuffle item layout through the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.SelectablePreviewFeedItem;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WallpaperActionsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView previewImage;
    public final FrameLayout actionContainer;
    public final FloatingActionButton applyButton;
    public final FloatingActionButton shareButton;
    public SelectablePreviewFeedItem mFeedViewModel;
    public FeedBindingDataHolder mWallpaperInfo;
    public FeedEventsListener mWallpaper;

    /**
     * integer is the local field count passed to the base binding. The four views are stored
     * unchanged, in argument order.
     */
    public WallpaperActionsBinding(Object bindingComponent, View root, int integer, ImageView previewImage, FrameLayout actionContainer, FloatingActionButton applyButton, FloatingActionButton shareButton) {
        super(bindingComponent, root, integer);
        this.previewImage = previewImage;
        this.actionContainer = actionContainer;
        this.applyButton = applyButton;
        this.shareButton = shareButton;
    }

    public abstract void setWallpaperInfo(FeedBindingDataHolder bindingInfo);

    public abstract void setFeedViewModel(SelectablePreviewFeedItem itemModel);

    public abstract void setWallpaper(FeedEventsListener wallpaper);

    public static WallpaperActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WallpaperActionsBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_shuffle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
