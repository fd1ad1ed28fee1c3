/*
 * Binds one wallpaper preview card in a feed to four values: a WallpaperImagePreviewFeedItem, a
 * FeedEventsListener, a column-mode flag and a DrawableSource. Setters store their value, set a
 * bit and request a rebind. Five of the item's LiveData values are registered in slots 0 to 4, and
 * their changes come back through onFieldChange as bits too. executeBindings takes and clears the
 * bits under the lock, reads the item, adds derived bits to its local copy, and updates only the
 * views tied to the bits present. Clicks on the card and its inner layout go through onItemClick,
 * which reads the current remix image and calls the listener.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feed.FeedEventsListener;
import app.feed.items.WallpaperImagePreviewFeedItem;
import drawable.DrawableSource;
import app.sensor.RotationScaleInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.PositionClickListener;
import app.wallpaper.design.WallpaperRemixImage;

import art.cryptowalls.playstore.R;

public class WallpaperPreviewItemBinding extends FeedItemBinding implements PositionClickListener.ItemClickCallback {
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback19;

    // Bits 0x1-0x10 track the feed item's live data, 0x20-0x100 the bound variables, 0x200 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These views exist only in this layout. Each is taken from its slot in the bindings array,
     * and the constructor clears its layout tag.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView firstBadge;
    public final ImageView secondBadge;
    public final ImageView thirdBadge;
    public final View tintOverlay;
    public final TextView titleText2;
    public final ConstraintLayout clickableCard;

    public WallpaperPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 15 view slots with no id table. The private constructor casts each index to a view
        // type, so index 0 is read as the root ConstraintLayout and index 1 as the CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private WallpaperPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five LiveData slots used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[6], (TextView) bindings[7], (TiltingImageView) bindings[2], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[11], (CardView) bindings[1]);
        this.favoriteIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstBadge = (ImageView) bindings[12];
        this.firstBadge.setTag(null);
        this.secondBadge = (ImageView) bindings[13];
        this.secondBadge.setTag(null);
        this.thirdBadge = (ImageView) bindings[14];
        this.thirdBadge.setTag(null);
        this.tintOverlay = (View) bindings[3];
        this.tintOverlay.setTag(null);
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.clickableCard = (ConstraintLayout) bindings[5];
        this.clickableCard.setTag(null);
        this.previewImage.setTag(null);
        this.removeIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.actionsLayout.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mCallback20 carries source id 2 and mCallback19 source id 1. onItemClick switches on
        // these ids, so any change here must be mirrored there.
        this.mCallback20 = new PositionClickListener(this, 2);
        this.mCallback19 = new PositionClickListener(this, 1);
        // Both callbacks are assigned before this call, so they exist when the full rebind
        // requested here attaches them.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the listener, the item and the remix value at click time. If any of
        // them, or the remix LiveData itself, is null, the case returns without a call.
        switch(sourceId) {
            case 1: {
                FeedEventsListener listener = this.viewModel;
                WallpaperImagePreviewFeedItem item = this.feedItem;
                if (listener == null || item == null) {
                    return;
                }

                LiveData<WallpaperRemixImage> remix = item.remix;
                if (remix == null) {
                    return;
                }

                WallpaperRemixImage image = remix.getValue();
                if (image == null) {
                    return;
                }

                // Source 1 comes from cardView. The remix id and design id come from the current
                // remix value, and the category id comes from the item.
                listener.selectWallpaper(image.getRemixId(), item.categoryId, image.designId, true);
                return;
            }
            case 2: {
                FeedEventsListener listener = this.viewModel;
                WallpaperImagePreviewFeedItem item = this.feedItem;
                if (listener == null || item == null) {
                    return;
                }

                LiveData<WallpaperRemixImage> remix = item.remix;
                if (remix == null) {
                    return;
                }

                WallpaperRemixImage image = remix.getValue();
                if (image == null) {
                    return;
                }

                // Source 2 comes from clickableCard and also passes the group's obnovel summary.
                listener.bindSourceWithTitle(image.getRemixId(), item.categoryId, image.designId, true, item.groupObnovelSummary);
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means bits a setter sets during this pass start a
        // fresh rebind instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WallpaperImagePreviewFeedItem feedItem = this.feedItem;
        boolean singleColumn = this.singleColumn;
        DrawableSource imageModel = this.imageModel;
        Integer groupObnovelCount = null;
        CharSequence label;
        boolean fixedPreviewItemWidth;
        Integer tier3Drawable;
        boolean showLayerIcon;
        Integer tier2Drawable;
        RotationScaleInfo rotationInfo;
        boolean hasTier1Icon;
        Boolean tiltHorizontal;
        boolean hasTier2Icon;
        Boolean tiltVertical;
        Integer tier1Drawable;
        PreviewType previewType;
        String countText;
        int itemWidth;
        WallpaperRemixImage remixImage;
        boolean hasTier3Icon;
        boolean countMissing;
        Integer dimAmount;
        // 0x35f covers every bit except 0x20 and 0x80. A change to only the listener or the column
        // mode therefore skips reading the item; the listener is used only at click time.
        if ((0x35fL & dirtyFlags) != 0L) {
            // Each LiveData slot is re-read on its own bit, on a new feed item (0x40) or on a full
            // rebind (0x200). For example, 0x241 reacts to 0x1, 0x40 or 0x200.
            if ((dirtyFlags & 0x241L) != 0L) {
                LiveData<Boolean> tiltHorizontalData;
                if (feedItem != null) {
                    tiltHorizontalData = feedItem.tiltInvertHorizontal;
                }
                else {
                    tiltHorizontalData = null;
                }

                // Registering moves the slot 0 observer to the current item's LiveData, or drops
                // it when that is null, so a replaced item stops reporting changes.
                this.updateLiveDataRegistration(0, tiltHorizontalData);
                if (tiltHorizontalData != null) {
                    tiltHorizontal = tiltHorizontalData.getValue();
                }
                else {
                    tiltHorizontal = null;
                }
            }
            else {
                tiltHorizontal = null;
            }

            if ((dirtyFlags & 0x242L) != 0L) {
                LiveData<RotationScaleInfo> rotationData;
                if (feedItem != null) {
                    rotationData = feedItem.rotationScaleInfo;
                }
                else {
                    rotationData = null;
                }

                this.updateLiveDataRegistration(1, rotationData);
                if (rotationData != null) {
                    rotationInfo = rotationData.getValue();
                }
                else {
                    rotationInfo = null;
                }
            }
            else {
                rotationInfo = null;
            }

            if ((dirtyFlags & 0x244L) != 0L) {
                LiveData<Integer> dimAmountData;
                if (feedItem != null) {
                    dimAmountData = feedItem.dimAmount;
                }
                else {
                    dimAmountData = null;
                }

                this.updateLiveDataRegistration(2, dimAmountData);
                if (dimAmountData != null) {
                    dimAmount = dimAmountData.getValue();
                }
                else {
                    dimAmount = null;
                }
            }
            else {
                dimAmount = null;
            }

            // The plain item fields have no LiveData, so they are re-read only on a new item or a
            // full rebind.
            long itemFlags = dirtyFlags & 0x240L;
            if (itemFlags != 0L) {
                if (feedItem != null) {
                    label = feedItem.label;
                    fixedPreviewItemWidth = feedItem.fixedPreviewItemWidth;
                    groupObnovelCount = feedItem.groupObnovelCount;
                    tier3Drawable = feedItem.tier3DrawableRes;
                    showLayerIcon = feedItem.showLayerIcon;
                    tier2Drawable = feedItem.tier2DrawableRes;
                    tier1Drawable = feedItem.tier1DrawableRes;
                    // 200 is passed unchanged to setViewWidth later, together with
                    // fixedPreviewItemWidth. A null item gives 0 and false instead.
                    itemWidth = 200;
                }
                else {
                    tier2Drawable = null;
                    tier1Drawable = null;
                    groupObnovelCount = null;
                    tier3Drawable = null;
                    label = null;
                    showLayerIcon = false;
                    fixedPreviewItemWidth = false;
                    itemWidth = 0;
                }

                countMissing = groupObnovelCount == null;
                hasTier3Icon = tier3Drawable != null;
                hasTier2Icon = tier2Drawable != null;
                hasTier1Icon = tier1Drawable != null;
                if (itemFlags != 0L) {
                    // Adds a derived bit to the local copy only: 0x800 when the count is null,
                    // 0x400 otherwise. The fewObnovel test below reads 0x400.
                    if (countMissing) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0x240L) != 0L) {
                    // 0x8000 marks a first badge drawable and 0x4000 its absence. Only 0x8000 is
                    // read later, by the manyObnovel test.
                    if (hasTier1Icon) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: a count of 12 gives the subtitle text "12", and a null count gives null
                // text.
                if (groupObnovelCount != null) {
                    countText = groupObnovelCount.toString();
                }
                else {
                    countText = null;
                }
            }
            else {
                // These defaults never reach a view, because the view updates below test the same
                // 0x240 bits.
                tier2Drawable = null;
                tier1Drawable = null;
                groupObnovelCount = null;
                tier3Drawable = null;
                label = null;
                countText = null;
                showLayerIcon = false;
                fixedPreviewItemWidth = false;
                itemWidth = 0;
                countMissing = false;
                hasTier3Icon = false;
                hasTier2Icon = false;
                hasTier1Icon = false;
            }

            if ((dirtyFlags & 0x248L) != 0L) {
                LiveData<Boolean> tiltVerticalData;
                if (feedItem != null) {
                    tiltVerticalData = feedItem.tiltInvertVertical;
                }
                else {
                    tiltVerticalData = null;
                }

                this.updateLiveDataRegistration(3, tiltVerticalData);
                if (tiltVerticalData != null) {
                    tiltVertical = tiltVerticalData.getValue();
                }
                else {
                    tiltVertical = null;
                }
            }
            else {
                tiltVertical = null;
            }

            // The preview drawable needs the remix, the preview type and the image model together.
            // A change to the remix (0x10), the image model (0x100) or the item therefore re-reads
            // the remix slot.
            if ((dirtyFlags & 0x350L) != 0L) {
                LiveData<WallpaperRemixImage> remixData;
                if (feedItem != null) {
                    previewType = feedItem.previewType;
                    remixData = feedItem.remix;
                }
                else {
                    remixData = null;
                    previewType = null;
                }

                // Slot 4 holds the same remix LiveData that onItemClick reads at click time.
                this.updateLiveDataRegistration(4, remixData);
                remixImage = remixData != null ? remixData.getValue() : null;
            }
            else {
                remixImage = null;
                previewType = null;
            }
        }
        else {
            // These defaults only keep every local assigned. Each view update below checks bits
            // that are absent on this path, so none of these values reaches a view.
            tier2Drawable = null;
            tier1Drawable = null;
            countText = null;
            dimAmount = null;
            tier3Drawable = null;
            label = null;
            remixImage = null;
            previewType = null;
            tiltVertical = null;
            tiltHorizontal = null;
            rotationInfo = null;
            itemWidth = 0;
            hasTier2Icon = false;
            hasTier1Icon = false;
            showLayerIcon = false;
            hasTier3Icon = false;
            fixedPreviewItemWidth = false;
            countMissing = false;
        }

        // Height depends only on column mode (0x80) or a full rebind.
        long heightFlags = dirtyFlags & 0x280L;
        float previewHeight;
        if (heightFlags != 0L) {
            if (heightFlags != 0L) {
                dirtyFlags |= singleColumn ? 8192L : 4096L;
            }

            // Example: singleColumn true reads the single-column preview height dimension, and
            // false reads the regular one. getDimension returns the value in pixels.
            if (singleColumn) {
                previewHeight = this.cardView.getResources().getDimension(R.dimen.wallpaper_feed_preview_height_single_column);
            }
            else {
                previewHeight = this.cardView.getResources().getDimension(R.dimen.wallpaper_feed_preview_height);
            }
        }
        else {
            previewHeight = 0.0F;
        }

        long drawableFlags = dirtyFlags & 0x350L;
        boolean fewObnovel;
        boolean manyObnovel;
        // Example: a count of 1 with the count present gives fewObnovel, and a count of 3 with a
        // first badge gives manyObnovel. A null count is taken as 0, so neither comparison unboxes
        // null.
        if ((dirtyFlags & 0x8400L) != 0L) {
            int count;
            if (groupObnovelCount == null) {
                count = 0;
            }
            else {
                count = groupObnovelCount;
            }

            fewObnovel = (dirtyFlags & 0x400L) != 0L && count < 2;
            manyObnovel = (dirtyFlags & 0x8000L) != 0L && count > 1;
        }
        else {
            manyObnovel = false;
            fewObnovel = false;
        }

        long bindFlags = dirtyFlags & 0x240L;
        boolean showMultipleObnovel;
        boolean hideRemixCount;
        if (bindFlags != 0L) {
            // The multiple-obnovel view shows only with a first badge and a count above 1. For
            // example, count 3 with tier1 shows it, and count 3 without tier1 hides it.
            showMultipleObnovel = hasTier1Icon ? manyObnovel : false;
            // Example: a null count hides the count views, and a count of 1 hides them through
            // fewObnovel. A count of 2 shows them.
            hideRemixCount = countMissing ? true : fewObnovel;
        }
        else {
            showMultipleObnovel = false;
            hideRemixCount = false;
        }

        if (bindFlags != 0L) {
            // favoriteIcon and titleText follow showLayerIcon. Each of the three badges is shown
            // only when its drawable resource is non-null.
            DataBindingAdapters.setIsVisible(this.favoriteIcon, showLayerIcon);
            DataBindingAdapters.setIsVisible(this.titleText, showLayerIcon);
            FeedBindingAdaptersKt.setViewWidth(this.rootLayout, fixedPreviewItemWidth, itemWidth);
            DataBindingAdapters.setIsVisible(this.firstBadge, hasTier1Icon);
            DataBindingAdapters.setImageDrawable(this.firstBadge, tier1Drawable);
            DataBindingAdapters.setIsVisible(this.secondBadge, hasTier2Icon);
            DataBindingAdapters.setImageDrawable(this.secondBadge, tier2Drawable);
            DataBindingAdapters.setIsVisible(this.thirdBadge, hasTier3Icon);
            DataBindingAdapters.setImageDrawable(this.thirdBadge, tier3Drawable);
            TextViewBindingAdapter.setText(this.titleText2, label);
            // removeIcon and subtitleText are hidden together by hideRemixCount, and subtitleText
            // also receives the count text.
            DataBindingAdapters.setIsGone(this.removeIcon, hideRemixCount);
            TextViewBindingAdapter.setText(this.subtitleText, countText);
            DataBindingAdapters.setIsGone(this.subtitleText, hideRemixCount);
            // priceText follows showMultipleObnovel, and actionsLayout follows whether a first
            // badge exists.
            DataBindingAdapters.setIsVisible(this.priceText, showMultipleObnovel);
            DataBindingAdapters.setIsVisible(this.actionsLayout, hasTier1Icon);
        }

        if ((dirtyFlags & 0x244L) != 0L) {
            // Updates the tint on a dim change, a new item or a full rebind. A null dimAmount is
            // passed through as it is.
            FeedBindingAdaptersKt.setTintAlpha(this.tintOverlay, dimAmount);
        }

        // Listeners are attached only on a full rebind. invalidateAll in the constructor sets that
        // bit, and later partial rebinds leave the listeners in place.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.clickableCard.setOnClickListener(this.mCallback20);
            this.cardView.setOnClickListener(this.mCallback19);
        }

        if ((dirtyFlags & 0x242L) != 0L) {
            // Rotation and the two tilt directions each update only on their own slot bit, a new
            // item or a full rebind.
            FeedBindingAdaptersKt.setRotationInfo(this.previewImage, rotationInfo);
        }

        if ((dirtyFlags & 0x241L) != 0L) {
            FeedBindingAdaptersKt.setTiltInvertHorizontal(this.previewImage, tiltHorizontal);
        }

        if ((dirtyFlags & 0x248L) != 0L) {
            FeedBindingAdaptersKt.setTiltInvertVertical(this.previewImage, tiltVertical);
        }

        if (drawableFlags != 0L) {
            // imageModel is passed too, so a new image model alone (0x100) redraws the preview.
            FeedBindingAdaptersKt.setDrawableUri(this.previewImage, remixImage, previewType, imageModel);
        }

        if ((dirtyFlags & 0x280L) != 0L) {
            // Uses the previewHeight from the 0x280 branch above, which is always computed when
            // this test passes.
            FeedBindingAdaptersKt.setViewHeight(this.cardView, previewHeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x200 from invalidateAll.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x200 alone. Every mask in executeBindings includes 0x200,
            // so this refreshes all views and reattaches the listeners.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot i maps to bit 1 << i: slot 0 is tilt horizontal 0x1, 1 is rotation 0x2, 2 is dim
        // 0x4, 3 is tilt vertical 0x8 and 4 is remix 0x10. Only fieldId 0 sets the bit and returns
        // true. Any other fieldId or slot returns false and leaves the flags unchanged.
        switch(localFieldId) {
            case 0: {
                LiveData data = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                LiveData data = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
            case 2: {
                LiveData data = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }
            case 3: {
                LiveData data = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }
            case 4: {
                LiveData data = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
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
    public boolean setVariable(int variableId, Object reference) {
        boolean handled;
        // Ids 7, 9, 13 and 3 go to the listener, item, column-mode and image-model setters. Any
        // other id returns false.
        if (7 == variableId) {
            this.setViewModel(((FeedEventsListener) reference));
        }
        else if (9 == variableId) {
            this.setFeedItem(((WallpaperImagePreviewFeedItem) reference));
        }
        else if (13 == variableId) {
            // A null reference for id 13 throws NullPointerException when the Boolean is unboxed
            // for setSingleColumn.
            this.setSingleColumn(((Boolean) reference));
        }
        else if (3 == variableId) {
            this.setImageModel(((DrawableSource) reference));
        }
        else {
            handled = false;
            return handled;
        }

        handled = true;
        return handled;
    }

    @Override
    public void setImageModel(DrawableSource imageModel) {
        // Each setter stores the value, sets its own bit (0x100 here) and notifies the property
        // under the same id that setVariable uses. It then requests a rebind.
        this.imageModel = imageModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setViewModel(FeedEventsListener viewModel) {
        // 0x20 alone causes no view update in executeBindings, because the new listener is read
        // when a click arrives.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setFeedItem(WallpaperImagePreviewFeedItem feedItem) {
        // 0x40 re-reads every item field and re-registers all five LiveData slots against the new
        // item.
        this.feedItem = feedItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setSingleColumn(boolean singleColumn) {
        // 0x80 alone only changes the card height.
        this.singleColumn = singleColumn;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
}
