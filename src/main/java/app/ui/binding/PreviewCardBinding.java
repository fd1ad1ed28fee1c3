/*
 * Binds the MyPhotosFeedItem card: it shows the item's recent photo, drives the preview image and
 * download button from the item's hasPermission flag, and routes clicks on those two views to a
 * FeedEventsListener. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then runs only the steps whose bits
 * are set. The click listeners are built once and call onItemClick with a fixed id, which reads
 * the current variables when tapped.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telmeto.feed.items.FeedItemType;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import app.feed.FeedEventsListener;

import app.feed.items.MyPhotosFeedItem;

import java.util.Objects;

/**
 * Bits: 0x1 is viewModel, 0x2 previewItem and 0x4 a full rebind. The viewModel bit drives no step
 * because onItemClick reads viewModel at click time.
 */
public class PreviewCardBinding extends PreviewCardBindingBase
        implements PositionClickListener.ItemClickCallback {
    /**
     * Maps the card's view id to binding slot 3, so mapBindings finds that view by id rather than
     * by a binding tag. The static block fills it once.
     */
    public final static SparseIntArray indexedViews = new SparseIntArray();
    /**
     * Starts all set; the constructor's invalidateAll replaces it with the full-rebind bit 4.
     */
    public long dirtyFlags = -1L;

    public final ImageView previewImage;

    public final ImageView downloadButton;

    public final View.OnClickListener downloadClickListener;

    public final View.OnClickListener previewClickListener;

    static {
        indexedViews.put(R.id.wallpaperPreview, 3);
    }

    public PreviewCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the preview image, 2 the download button and 3 the
        // card found through indexedViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexedViews));
    }

    private PreviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
        super(bindingComponent, root, 0,
                ((CardView) arrayOfObject[3]));
        ((ConstraintLayout) arrayOfObject[0]).setTag((Object) null);
        previewImage = (ImageView) arrayOfObject[1];
        previewImage.setTag(null);
        downloadButton = (ImageView) arrayOfObject[2];
        downloadButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are the cases onItemClick handles, for the download button and the preview
        // image.
        downloadClickListener = new PositionClickListener(this, 2);
        previewClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean bool;
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Bitmap currentPhoto;
        MyPhotosFeedItem photosFeedItem = this.previewItem;
        currentPhoto = null;
        // 0x6 covers a new previewItem or a full rebind. With a null item the bitmap stays null
        // and the flag false, so the image is cleared and both views get false.
        if ((l & 0x6) != 0L && photosFeedItem != null) {
            bool = photosFeedItem.hasPermission;
            currentPhoto = photosFeedItem.recentPhoto;
        } else {
            bool = false;
        }

        if ((l & 0x6) != 0L) {

            ImageView imageView = previewImage;
            eo.p_2.g(imageView, "imageView");
            imageView.setImageBitmap(currentPhoto);
            DataBindingAdapters.setIsVisible(previewImage, bool);
            DataBindingAdapters.setIsGone(downloadButton, bool);
        }

        // The listeners never change, so they are attached only on the full rebind; they read
        // viewModel and previewItem at click time.
        if ((l & 0x4L) != 0L) {
            previewImage.setOnClickListener(previewClickListener);
            downloadButton.setOnClickListener(downloadClickListener);
        }
    }

    @Override
    public final void onItemClick(int paramInt, View paramView) {
        // Id 1 calls onDismiss when a viewModel is set. Id 2 reports the storage permission item
        // type as dismissed, but only when both viewModel and previewItem are set. Any other id
        // does nothing.
        if (paramInt != 1) {
            if (paramInt == 2) {
                FeedEventsListener feedEventsListener = viewModel;
                MyPhotosFeedItem myPhotosFeedItem = previewItem;
                paramInt = 0;
                if (feedEventsListener != null) {
                    paramInt = 1;
                }
                if (paramInt != 0 && myPhotosFeedItem != null) {
                    Objects.requireNonNull(myPhotosFeedItem);
                    feedEventsListener.onItemDismissed(FeedItemType.READ_EXTERNAL_STORAGE_PERMISSION);
                }
            }
        } else {
            FeedEventsListener feedEventsListener = viewModel;
            if (feedEventsListener != null) {
                feedEventsListener.onDismiss();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        // Variable id 7 is the viewModel and 9 the preview item; any other id returns false and
        // changes nothing.
        if (7 == paramInt) {
            setViewModel((FeedEventsListener) paramObject);
        } else if (9 == paramInt) {
            setPreviewItem((MyPhotosFeedItem) paramObject);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setViewModel(FeedEventsListener feedEventsListener) {
        this.viewModel = feedEventsListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setPreviewItem(MyPhotosFeedItem myPhotosFeedItem) {
        this.previewItem = myPhotosFeedItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
