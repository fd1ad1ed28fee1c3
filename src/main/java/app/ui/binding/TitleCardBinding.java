/*
 * Shows a WallpaperColorPreviewFeedItem's label on a card and, on click, asks a FeedEventsListener
 * to select that item's wallpaper. setInfo and setWallpaper store their variable, OR in 0x2 or 0x1
 * and request a rebind. executeBindings() then writes the label and, on a full rebind, the click
 * listener. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;
import app.feed.items.WallpaperColorPreviewFeedItem;
import ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import art.cryptowalls.playstore.R;

public class TitleCardBinding extends CardItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * 0x1 is wallpaper, 0x2 is info and 0x4 is a full rebind; the constructor's invalidateAll()
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    // listeners
    public final View.OnClickListener cardClickListener;

    public TitleCardBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout at 0, the card at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        cardClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperColorPreviewFeedItem info = mInfo;

        CharSequence infoLabel = null;

        // Example: setInfo leaves 0x2, which hits 0x6, so the label is rewritten, but misses 0x4,
        // so the listener is not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (info != null) {
                        // read info.label
                        infoLabel = info.label;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full rebind writes the label and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setWallpaper((FeedEventsListener) variable);
        }
        else if (9 == variableId) {
            setInfo((WallpaperColorPreviewFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaper(FeedEventsListener wallpaper) {
        this.mWallpaper = wallpaper;
        synchronized (this) {
            // executeBindings() tests only 0x6 and 0x4, so this bit causes a pass that writes
            // nothing; the listener is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setInfo(WallpaperColorPreviewFeedItem info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId , View view) {
        // mSourceId is not checked because the card listener is the only source. Both variables
        // must be non-null or the click is dropped.
        FeedEventsListener wallpaper = mWallpaper;
        WallpaperColorPreviewFeedItem info = mInfo;
        // is wallpaper && info
        boolean wallpaperInfoIsNotNull = ((wallpaper) != (null)) && ((info) != (null));
        if (wallpaperInfoIsNotNull) {
                // read info.id, info.categoryId, info.designId
                wallpaper.selectWallpaper(info.id, info.categoryId, info.designId, true);
        }
    }
}
