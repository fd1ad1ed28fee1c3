/*
 * Keeps a horizontal feed card's views in step with a feed item model, its layout details and the
 * feed's event handler. Setters and the footer LiveData observer only record work as bits in
 * dirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. Taps on the card and the thumbnail reach
 * onItemClick() through two PositionClickListener instances with source ids 1 and 2, which hand
 * the current model to the feed actions. The constructor ends with invalidateAll() so the first
 * pass attaches the listeners and fills every view.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.databinding.DataBindingAdaptersKt;
import action.widget.TextViewEx;

import telmeto.feed.FeedBindingAdaptersKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;
import app.prefs.live.DisplayInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.PositionClickListener;
import app.wallpaper.design.WallpaperRemix;

import art.cryptowalls.playstore.R;

/**
 * Binds one horizontal feed card: a thumbnail, a title, a footer subtitle and a wallpaper preview
 * in frame. The flag bits are described above executeBindings().
 */
public class FeedItemCardBinding extends ImageSheetBinding implements PositionClickListener.ItemClickCallback {

    public final LinearLayout itemLayout;
    public final CardView cardView;
    public final TextViewEx titleView;
    public final TextView subtitleView;
    /**
     * Source id 1. It is attached to cardView on a full rebind, and onItemClick() handles it in
     * case 1.
     */
    public final View.OnClickListener cardClickListener;
    /**
     * Source id 2. It is attached to thumbnail on a full rebind, and onItemClick() handles it in
     * case 2.
     */
    public final View.OnClickListener actionClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x10 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public FeedItemCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six tagged views fill slots 0-5 of the bindings array, with no include layouts and no id
        // lookup table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views are mapped once and handed on to the super constructor
    private FeedItemCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the footer LiveData registered
        // in executeBindings(). Slots 4 and 2 become the inherited thumbnail and frame.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (FrameLayout) bindings[2]);
        // Binding tags are cleared on each mapped view, and only the root is then tagged with this
        // binding.
        this.thumbnail.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (TextViewEx) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The number given to each listener is the sourceId that onItemClick() switches on.
        cardClickListener = new PositionClickListener(this, 1);
        actionClickListener = new PositionClickListener(this, 2);
        // This sets only the full-rebind bit 0x10. Every mask tested in executeBindings() includes
        // it, so the first pass updates every view.
        invalidateAll();
    }

    // 0x1 marks the footer label, 0x2 the item details, 0x4 the feed model, 0x8 the feed actions and 0x10 a full rebind
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter running meanwhile marks
        // a bit for the next pass instead of losing it.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FeedBindingDataHolder itemDetails = this.itemDetails;
        final CurrentLockAndHomeScreenFeedItem feedModel = this.feedModel;
        DisplayInfo displayInfo = null;
        // The window size is read only when item details or a full rebind are pending, and 0x12
        // lies inside 0x16. For example, flags of 0x4 pass the first test but fail the second, so
        // displayInfo stays null; that is harmless because the width is applied only under 0x12.
        if ((dirtyFlags & 0x16L) != 0x0L && (dirtyFlags & 0x12L) != 0x0L && itemDetails != null) {
            displayInfo = itemDetails.getWindowDimens();
        }
        CharSequence charSequence = null;
        boolean hasFooterLabel = false;
        WallpaperRemix preview = null;
        boolean isFavorite = false;
        boolean canFavorite = false;
        CharSequence label = null;
        // 0x17 covers footer, details, model or full rebind. With only 0x8 (feed actions) pending
        // nothing is read, because actions are used only at click time.
        if ((0x17L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L) {
                LiveData<CharSequence> footerLabel;
                if (feedModel != null) {
                    footerLabel = feedModel.footerLabel;
                } else {
                    footerLabel = null;
                }
                // Slot 0 is re-registered on the current model's footer LiveData, or on null when
                // there is no model. Later changes then reach onFieldChange() as bit 0x1.
                this.updateLiveDataRegistration(0, footerLabel);
                if (footerLabel != null) {
                    charSequence = footerLabel.getValue();
                }
                // TextUtils.isEmpty is true for null and for length 0. A missing model, a missing
                // value or an empty string therefore all pass false for the subtitle's visibility.
                hasFooterLabel = !TextUtils.isEmpty(charSequence);
            }
            // The preview is reread on a details change too, because addWallpaperPreview() below
            // also takes itemDetails.
            if ((0x16L & dirtyFlags) != 0x0L && feedModel != null) {
                preview = feedModel.preview;
            }
            // With a null model these keep their defaults: a null label, isFavorite false and
            // canFavorite false.
            if ((0x14L & dirtyFlags) != 0x0L && feedModel != null) {
                label = feedModel.label;
                isFavorite = feedModel.isFavorite;
                canFavorite = feedModel.canFavorite;
            }
        }
        // Listeners are attached only on a full rebind. They read the model and actions at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.thumbnail.setOnClickListener(actionClickListener);
            this.cardView.setOnClickListener(cardClickListener);
        }
        // Thumbnail visibility follows canFavorite, and its selected state carries isFavorite.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            DataBindingAdapters.setIsVisible(this.thumbnail, canFavorite);
            this.thumbnail.setSelected(isFavorite);
            DataBindingAdaptersKt.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            FeedBindingAdaptersKt.setHorizontalItemWidth(this.itemLayout, displayInfo);
        }
        // Text and visibility come from the same footer value. For example, an empty value sets
        // empty text and passes false for visibility.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence) charSequence);
            DataBindingAdapters.setIsVisible(this.subtitleView, hasFooterLabel);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            FeedBindingAdaptersKt.addWallpaperPreview(this.frame, preview, itemDetails);
        }
    }

    /**
     * This stays true while any bit waits for executeBindings(), including the -1L start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 is in every mask tested, so any pending bit it
            // drops is still covered.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the footer LiveData, and only fieldId 0 marks it dirty. Any other slot or
        // field id returns false without marking anything.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 4, 5 and 7 select details, model and actions, and any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (4 == variableId) {
            this.setItemDetails((FeedBindingDataHolder) variable);
        } else if (5 == variableId) {
            this.setFeedModel((CurrentLockAndHomeScreenFeedItem) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            this.setFeedActions((FeedEventsListener) variable);
        }
        return true;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies the same id that
     * setVariable() uses, and requests a rebind.
     */
    @Override
    public void setItemDetails(final FeedBindingDataHolder itemDetails) {
        this.itemDetails = itemDetails;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setFeedModel(final CurrentLockAndHomeScreenFeedItem feedModel) {
        this.feedModel = feedModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setFeedActions(final FeedEventsListener feedActions) {
        this.feedActions = feedActions;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings(). It only keeps hasPendingBindings() true
            // until the next pass clears it.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        boolean b = false;
        switch (sourceId) {
            // Thumbnail tap: this runs whenever actions are set, even with a null model, which is
            // passed on as it is.
            case 2: {
                final CurrentLockAndHomeScreenFeedItem mFeedModel = this.feedModel;
                final FeedEventsListener mFeedActions = this.feedActions;
                if (mFeedActions != null) {
                    b = true;
                }
                if (b) {
                    mFeedActions.onViewAttached(view, mFeedModel);
                    break;
                }
                break;
            }
            // Card tap: both actions and model are needed, since the model's id, categoryId and
            // designId are read. Any other source id falls through the switch and does nothing.
            case 1: {
                final CurrentLockAndHomeScreenFeedItem mFeedModel2 = this.feedModel;
                final FeedEventsListener mFeedActions2 = this.feedActions;
                boolean b2 = false;
                if (mFeedActions2 != null && mFeedModel2 != null) {
                    b2 = true;
                }
                if (b2) {
                    mFeedActions2.selectWallpaper(mFeedModel2.id, mFeedModel2.categoryId, mFeedModel2.designId, false);
                    break;
                }
                break;
            }
        }
    }
}
