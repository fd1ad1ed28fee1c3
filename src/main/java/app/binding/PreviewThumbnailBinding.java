/*
 * Connects one thumbnail layout to its item data. Each setter stores a variable, sets a dirty bit
 * and requests a rebind. executeBindings then reads and clears those bits under the object lock
 * and updates only the views whose inputs changed. The item's showLabel LiveData is observed as
 * local field 0, so its changes arrive through onFieldChange as bit 0x1. Taps on the card and on
 * the thumbnail go through PositionClickListener into onItemClick, which reads the current item
 * and listener at tap time. The constructor ends with invalidateAll, so the first pass sets every
 * view and attaches the click listeners.
 */
package app.binding;

import action.databinding.DataBindingAdapters;
import action.databinding.DataBindingAdaptersKt;
import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.preview.NftPreviewThumbnailItem;
import app.wallpaper.preview.PreviewThumbnailListener;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import drawable.DrawableSource;
import ui.listeners.PositionClickListener;

public class PreviewThumbnailBinding extends WallpaperPreviewItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Pending-change bits, laid out in the flag mapping at the end of the class. Every read and
     * write of it is guarded by synchronized(this). The starting -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View mboundView1;

    /**
     * Attached to cardView with callback id 2, which hands the item's remix id to the listener in
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener onRootClick;
    /**
     * Attached to thumbnailImage with callback id 1, which reports the remix content tier in
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener onThumbClick;

    public PreviewThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the layout, and their array positions are the slots
        // the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private PreviewThumbnailBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the showLabel LiveData, is
        // used. The slots go to the parent's views: 2 is the card, 1 the thumbnail, 6 the title, 3
        // the tilting image and 5 the overlay.
        super(bindingComponent, root0, 1
            , (CardView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TiltingImageView) bindings[3]
            , (ImageView) bindings[5]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (View) bindings[4];
        this.mboundView1.setTag(null);
        this.cardView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.tiltingImage.setTag(null);
        this.overlayImage.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the root view.
        root0.setTag(R.id.dataBinding, this);
        // listeners
        onRootClick = new PositionClickListener(this, 2);
        onThumbClick = new PositionClickListener(this, 1);
        // Sets only the invalidate-all bit and asks for a rebind, so the first executeBindings
        // runs every block, including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The id is the one given to each PositionClickListener: 1 comes from the thumbnail and 2
        // from the card. Any other id does nothing.
        switch (i) {
        case 1: {
            // localize variables for thread safety
            // itemData
            NftPreviewThumbnailItem itemData = this.mItemData;
            // itemState
            PreviewThumbnailListener itemState = this.mItemState;


            boolean javaLangObjectItemStateNull = false;
            // The tap is ignored if the listener, the item or its wallpaperRemix is null. The same
            // boolean is reused for the item check.
            javaLangObjectItemStateNull = (itemState) != (null);
            if (javaLangObjectItemStateNull) {



                javaLangObjectItemStateNull = (itemData) != (null);
                if (javaLangObjectItemStateNull) {


                    // itemData.wallpaperRemix
                    WallpaperRemix wallpaperRemix = itemData.wallpaperRemix;

                    // itemData.wallpaperRemix != null
                    boolean wallpaperRemixJavaLangObjectNull = false;
                    wallpaperRemixJavaLangObjectNull = (wallpaperRemix) != (null);
                    if (wallpaperRemixJavaLangObjectNull) {


                        itemState.onItemBound(wallpaperRemix.getContentTier());
                    }
                }
            }
            break;
        }
        // Card tap: passes the current item's remix id to onRemixIdSelected, under the same three
        // null checks as case 1.
        case 2: {
            // localize variables for thread safety
            // itemData
            NftPreviewThumbnailItem itemData = this.mItemData;
            // itemState
            PreviewThumbnailListener itemState = this.mItemState;


            boolean javaLangObjectItemStateNull = false;
            javaLangObjectItemStateNull = (itemState) != (null);
            if (javaLangObjectItemStateNull) {



                javaLangObjectItemStateNull = (itemData) != (null);
                if (javaLangObjectItemStateNull) {


                    // itemData.wallpaperRemix
                    WallpaperRemix wallpaperRemix = itemData.wallpaperRemix;

                    // itemData.wallpaperRemix != null
                    boolean wallpaperRemixJavaLangObjectNull = false;
                    wallpaperRemixJavaLangObjectNull = (wallpaperRemix) != (null);
                    if (wallpaperRemixJavaLangObjectNull) {


                        // itemState::onRemixIdSelected
                        // itemData.wallpaperRemix.getRemixId()
                        WallpaperId.WallpaperRemixId remixId = wallpaperRemix.getRemixId();

                        itemState.onRemixIdSelected(remixId);
                    }
                }
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter or LiveData change that
        // arrives during this pass therefore sets new bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals. mItemState is not read here, and its bit 0x4
        // appears in no mask below.
        NftPreviewThumbnailItem itemData = mItemData;
        PreviewType previewType = mPreviewType;
        DrawableSource wallpaperItem = mWallpaperItem;

        boolean dataMShowLabelGetValueBoolean = false;
        float dataMShowLabelGetValueGetDimensionFloat = 0f;
        Integer dataMDimAmount = null;
        LiveData<Boolean> dataMShowLabel = null;
        Integer dataMTierDrawable = null;
        Boolean dataMShowLabelGetValue = null;
        int dataMShowLabelGetValueI1dimenPreviewThumbnailHeightDataMShowLabelGetValueI1dimenPreviewThumbnailHeightNoLabel = 0;
        boolean dataMTierDrawableJavaLangObjectNull = false;
        String wallpaperRemixLabelWallpaperRemixLabel = null;
        int dataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomDataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomNoLabel = 0;
        Integer dataMTierLockDrawable = null;
        boolean dataMTierLockDrawableJavaLangObjectNull = false;
        float dataMShowLabelGetValueGetDimensionFloat1 = 0f;
        WallpaperRemix wallpaperRemix = null;

        // 0x3b covers every input that any block below reads: showLabel, data, previewType,
        // wallpaperItem and invalidate-all. Example: after only setItemState the flags are 0x4, so
        // nothing is computed or applied.
        if ((dirtyFlags & 0x3bL) != 0) {


                // data == null ? null : data.tierDrawable
                dataMTierDrawable = null;
                // data == null ? null : data.tierLockDrawable
                dataMTierLockDrawable = null;
            // 0x22 is data or invalidate-all. With a null item all three values stay null, so both
            // tier images are later hidden and given null drawables, and the tint alpha receives
            // null.
            if ((dirtyFlags & 0x22L) != 0) {
                if(itemData != null) {
                    // read data.dimAmount
                    dataMDimAmount = itemData.dimAmount;
                    // read data.tierDrawable
                    dataMTierDrawable = itemData.tierDrawable;
                    // read data.tierLockDrawable
                    dataMTierLockDrawable = itemData.tierLockDrawable;
                }


                // data.tierDrawable != null
                dataMTierDrawableJavaLangObjectNull = (dataMTierDrawable) != (null);
                // data.tierLockDrawable != null
                dataMTierLockDrawableJavaLangObjectNull = (dataMTierLockDrawable) != (null);
            }
            // 0x3a adds previewType and wallpaperItem to data and invalidate-all, because the
            // tilting image's source depends on all four. The label is read only when the item
            // itself changed.
            if ((dirtyFlags & 0x3aL) != 0) {



                // data == null ? null : data.wallpaperRemix
                wallpaperRemix = null;
                if(itemData != null) {
                    // read data.wallpaperRemix
                    wallpaperRemix = itemData.wallpaperRemix;
                }


                // data.wallpaperRemix.getLabel()
                if((dirtyFlags & 0x22L) != 0) {
                    if(wallpaperRemix != null){
                        wallpaperRemixLabelWallpaperRemixLabel = wallpaperRemix.getLabel();
                    }
                }
            }
            // 0x23 runs on showLabel, data or invalidate-all. The item's showLabel is read again
            // here, and updateLiveDataRegistration moves the observation of local field 0 to the
            // current LiveData, so its later value changes reach onFieldChange.
            if ((dirtyFlags & 0x23L) != 0) {



                // data == null ? null : data.showLabel
                dataMShowLabel = null;
                if(itemData != null) {
                    // read data.showLabel
                    dataMShowLabel = itemData.showLabel;
                }


                // data.showLabel.getValue()
                updateLiveDataRegistration(0, dataMShowLabel);

                dataMShowLabelGetValue = dataMShowLabel != null ? dataMShowLabel.getValue() : null;
                // data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false
                dataMShowLabelGetValueBoolean = safeUnbox(dataMShowLabelGetValue);
            if((dirtyFlags & 0x23L) != 0) {
                // A null LiveData or a null value both give false here. That picks the no-label
                // height and margin and hides the title.
                if(dataMShowLabelGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_height : @dimen/preview_thumbnail_height_no_label
                dataMShowLabelGetValueI1dimenPreviewThumbnailHeightDataMShowLabelGetValueI1dimenPreviewThumbnailHeightNoLabel = dataMShowLabelGetValueBoolean ? R.dimen.preview_thumbnail_height : R.dimen.preview_thumbnail_height_no_label;
                // data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_tier_icon_margin_bottom : @dimen/preview_thumbnail_tier_icon_margin_bottom_no_label
                dataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomDataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomNoLabel = dataMShowLabelGetValueBoolean ? R.dimen.preview_thumbnail_tier_icon_margin_bottom : R.dimen.preview_thumbnail_tier_icon_margin_bottom_no_label;


                // getDimension turns the chosen resource into a pixel float. The height goes to
                // container and the bottom margin to thumbnailImage.
                dataMShowLabelGetValueGetDimensionFloat = container.getResources().getDimension(dataMShowLabelGetValueI1dimenPreviewThumbnailHeightDataMShowLabelGetValueI1dimenPreviewThumbnailHeightNoLabel);
                dataMShowLabelGetValueGetDimensionFloat1 = thumbnailImage.getResources().getDimension(dataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomDataMShowLabelGetValueI1dimenPreviewThumbnailTierIconMarginBottomNoLabel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            DataBindingAdapters.setLayoutHeight(this.container, dataMShowLabelGetValueGetDimensionFloat);
            DataBindingAdaptersKt.setLayoutMarginBottom(this.thumbnailImage, dataMShowLabelGetValueGetDimensionFloat1);
            DataBindingAdapters.setIsVisible(this.titleText, dataMShowLabelGetValueBoolean);
        }
        // Each tier image is visible only when its drawable id is non-null. The title text is the
        // remix label, or null when the item or its remix is null.
        if ((dirtyFlags & 0x22L) != 0) {

            FeedBindingAdaptersKt.setTintAlpha(this.mboundView1, dataMDimAmount);
            DataBindingAdapters.setIsVisible(this.thumbnailImage, dataMTierDrawableJavaLangObjectNull);
            DataBindingAdapters.setImageDrawable(this.thumbnailImage, dataMTierDrawable);
            TextViewBindingAdapter.setText(this.titleText, wallpaperRemixLabelWallpaperRemixLabel);
            DataBindingAdapters.setIsVisible(this.overlayImage, dataMTierLockDrawableJavaLangObjectNull);
            DataBindingAdapters.setImageDrawable(this.overlayImage, dataMTierLockDrawable);
        }
        // Listeners are attached only on invalidate-all, since the two listener objects are final
        // and set once in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardView.setOnClickListener(this.onRootClick);
            this.thumbnailImage.setOnClickListener(this.onThumbClick);
        }
        // Runs when the item, preview type or wallpaper item changed; wallpaperRemix is null when
        // itemData is null.
        if ((dirtyFlags & 0x3aL) != 0) {

            FeedBindingAdaptersKt.setDrawableUri(this.tiltingImage, wallpaperRemix, previewType, wallpaperItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the showLabel LiveData, is observed, and anything else reports no
        // change. For that field only fieldId 0 sets bit 0x1, and returning true makes the data
        // binding runtime schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        // data.showLabel
        LiveData showLabel = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x20 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout. A wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 5: itemData, 7: itemState, 10: previewType, 3: wallpaperItem
        if (5 == variableId) {
            setItemData((NftPreviewThumbnailItem) variable);
        }
        else if (7 == variableId) {
            setItemState((PreviewThumbnailListener) variable);
        }
        else if (10 == variableId) {
            setPreviewType((PreviewType) variable);
        }
        else if (3 == variableId) {
            setWallpaperItem((DrawableSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperItem(@Nullable DrawableSource WallpaperItem) {
        // Bit 0x10 reaches only the tilting-image block, through mask 0x3a.
        this.mWallpaperItem = WallpaperItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItemData(@Nullable NftPreviewThumbnailItem ItemData) {
        // Bit 0x2 is in every content mask, so a new item recomputes and rewrites all views except
        // the click listeners.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setItemState(@Nullable PreviewThumbnailListener ItemState) {
        // Bit 0x4 is in no mask of executeBindings, so the rebind changes no view. The new
        // listener is used on the next tap, because onItemClick reads mItemState at that moment.
        this.mItemState = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setPreviewType(@Nullable PreviewType PreviewType) {
        // Bit 0x8 affects only setDrawableUri on the tilting image.
        this.mPreviewType = PreviewType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): data.showLabel
        flag 1 (0x2L): data
        flag 2 (0x4L): itemState
        flag 3 (0x8L): previewType
        flag 4 (0x10L): wallpaperItem
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_height : @dimen/preview_thumbnail_height_no_label
        flag 7 (0x80L): data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_height : @dimen/preview_thumbnail_height_no_label
        flag 8 (0x100L): data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_tier_icon_margin_bottom : @dimen/preview_thumbnail_tier_icon_margin_bottom_no_label
        flag 9 (0x200L): data.showLabel.getValue() != null ? data.showLabel.getValue().booleanValue() : false ? @dimen/preview_thumbnail_tier_icon_margin_bottom : @dimen/preview_thumbnail_tier_icon_margin_bottom_no_label
    flag mapping end*/
}
