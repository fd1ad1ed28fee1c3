/*
 * Fills a horizontal row from an EditableFeedItem and routes clicks to a FeedEventsListener. Each
 * setter ORs its bit into dirtyFlags and requests a rebind; executeBindings takes and clears the
 * flags under the lock and recomputes only the values whose mask is hit. The FeedBindingDataHolder
 * supplies window dimensions for the row width and is passed along when the wallpaper preview is
 * added to the container. PositionClickListener sends index 1 from the card and 2 from the
 * thumbnail into onItemClick.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBindingAdaptersKt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.EditableFeedItem;
import app.wallpaper.design.WallpaperRemix;
import app.prefs.live.DisplayInfo;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

/**
 * Binds an EditableFeedItem into a row. Dirty bits are 0x1 Presenter, 0x2 WallpaperItem, 0x4
 * PresenterImpl and 0x8 full rebind. No mask in executeBindings() contains 0x4, because PresenterImpl is read
 * only when a click happens.
 */
public class WallpaperItemBinding extends AbstractWallpaperItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1;

    /**
     * Outer LinearLayout at slot 0; its width follows the presenter's window dimensions.
     */
    public final LinearLayout row;

    public final CardView card;

    public final View.OnClickListener thumbnailClickListener;

    public final View.OnClickListener cardClickListener;

    public WallpaperItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    // Views found by mapBindings, indexed by their binding tag
    private WallpaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange sees no changes.
        // Slots 3, 5, 2 and 4 hold the thumbnail, title, container and count.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[2], (TextView) bindings[4]);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.row = (LinearLayout) bindings[0];
        this.row.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick switches on these indexes: 1 for the card and 2 for the thumbnail. They must
        // stay in step with onItemClick.
        this.thumbnailClickListener = new PositionClickListener(this, 2);
        this.cardClickListener = new PositionClickListener(this, 1);
        // Runs after the listeners exist, because the full rebind attaches them.
        invalidateAll();
    }

    /**
     * A card click needs both PresenterImpl and WallpaperItem to be non-null, and calls
     * selectWallpaper with the item's itemId, categoryId and designId and false. A thumbnail click
     * needs only PresenterImpl, and passes the clicked view and the current item, which may be
     * null, to onViewAttached.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // action callback
        if (index == 1) {
            // The fields are copied into locals so the check and the call see the same references.
            final FeedEventsListener PresenterImplJavaLangObjectNullJavaLangObjectNull2 = PresenterImpl;
            final EditableFeedItem WallpaperItemJavaLangObjectNullJavaLangObjectNull1 = WallpaperItem;
            boolean PresenterImplJavaLangObjectNullboolean1 = false;

            boolean WallpaperItemJavaLangObjectNullboolean2 = false;
            PresenterImplJavaLangObjectNullboolean1 = (PresenterImplJavaLangObjectNullJavaLangObjectNull2) != (null);
            WallpaperItemJavaLangObjectNullboolean2 = (WallpaperItemJavaLangObjectNullJavaLangObjectNull1) != (null);
            if (PresenterImplJavaLangObjectNullboolean1 && WallpaperItemJavaLangObjectNullboolean2) {

                PresenterImplJavaLangObjectNullJavaLangObjectNull2.selectWallpaper(WallpaperItemJavaLangObjectNullJavaLangObjectNull1.itemId, WallpaperItemJavaLangObjectNullJavaLangObjectNull1.categoryId, WallpaperItemJavaLangObjectNullJavaLangObjectNull1.designId, false);
            }
        } else if (index == 2) {
            final EditableFeedItem WallpaperItemJavaLangObjectNullJavaLangObjectNull = WallpaperItem;
            final FeedEventsListener PresenterImplJavaLangObjectNullJavaLangObjectNull0 = PresenterImpl;
            // prepare presenter access
            boolean PresenterImplJavaLangObjectNullboolean0 = false;
            // presenter is not null
            PresenterImplJavaLangObjectNullboolean0 = (PresenterImplJavaLangObjectNullJavaLangObjectNull0) != (null);
            if (PresenterImplJavaLangObjectNullboolean0) {
                PresenterImplJavaLangObjectNullJavaLangObjectNull0.onViewAttached(view, WallpaperItemJavaLangObjectNullJavaLangObjectNull);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final FeedBindingDataHolder Presenter = this.Presenter;
        final EditableFeedItem WallpaperItem = this.WallpaperItem;

        // Each value is computed only when its mask is hit, and otherwise keeps a default.
        // Example: after setWallpaperItem alone (flags 0x2), the item values under masks 0xa and
        // 0xb are read, but PresenterWindowDimens (mask 0x9) stays null and is not used. A null
        // item counts as not visible, not selected, with no label and count 0.
        final boolean WallpaperItemIsVisibleBoolean = ((dirtyFlags & 0xaL) != 0) ? (WallpaperItem != null) ? !WallpaperItem.hidden : false : (false);
        final WallpaperRemix WallpaperItemWallpaperRemix = ((dirtyFlags & 0xbL) != 0) ? (WallpaperItem != null) ? WallpaperItem.wallpaperRemix : null : (null);
        // Only a new Presenter (0x1) or a full rebind (0x8) rereads the window dimensions.
        final DisplayInfo PresenterWindowDimens = ((dirtyFlags & 0x9L) != 0) ? (Presenter != null) ? Presenter.getWindowDimens() : null : (null);
        final boolean WallpaperItemSelectedBoolean = ((dirtyFlags & 0xaL) != 0) ? (WallpaperItem != null) ? WallpaperItem.selected : false : (false);
        final CharSequence WallpaperItemLabel = ((dirtyFlags & 0xaL) != 0) ? (WallpaperItem != null) ? WallpaperItem.label : null : (null);
        final int WallpaperItemCount = ((dirtyFlags & 0xaL) != 0) ? (WallpaperItem != null) ? WallpaperItem.count : 0 : (0);
        // The listeners are fixed after construction, so they are attached only on the full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.thumbnail.setOnClickListener(thumbnailClickListener);
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapters.setIsVisible(this.thumbnail, WallpaperItemIsVisibleBoolean);
            this.thumbnail.setSelected(WallpaperItemSelectedBoolean);
            TextViewBindingAdapter.setText(this.titleText, WallpaperItemLabel);
            // String.valueOf turns the int into text, so count 0 shows as "0", including for a
            // null item.
            this.countText.setText(String.valueOf(WallpaperItemCount));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            FeedBindingAdaptersKt.setHorizontalItemWidth(this.row, PresenterWindowDimens);
        }
        // Mask 0xb means a change of either Presenter or WallpaperItem adds the preview again,
        // since the adapter takes both the remix and the presenter.
        if ((dirtyFlags & 0xbL) != 0) {
            FeedBindingAdaptersKt.addWallpaperPreview(this.container, WallpaperItemWallpaperRemix, Presenter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask in executeBindings() (0x8, 0x9, 0xa, 0xb), so this forces every view to
            // be applied.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids 4, 5 and 7 match the ids each setter passes to notifyPropertyChanged; unknown
            // ids return false.
            case 4: {
                setPresenter((FeedBindingDataHolder) variable);
                return true;
            }
            case 5: {
                setWallpaperItem((EditableFeedItem) variable);
                return true;
            }
            case 7: {
                setPresenterImpl((FeedEventsListener) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FeedBindingDataHolder PresenterImpl) {
        // Fills the Presenter field. Bit 0x1 makes the next pass redo the row width and the
        // preview.
        this.Presenter = PresenterImpl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWallpaperItem(EditableFeedItem WallpaperItem) {
        this.WallpaperItem = WallpaperItem;
        synchronized (this) {
            // Bit 0x2 refreshes visibility, selection, label, count and the preview.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenterImpl(FeedEventsListener PresenterImpl) {
        // The next click reads the new listener directly from this field.
        this.PresenterImpl = PresenterImpl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
