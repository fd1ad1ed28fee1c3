/*
 * Binds a feed card to a preview item, an item holder, an image source and an event listener; the
 * card has a tilting preview image, a title, a tint overlay and an optional caption. Setters and
 * the six LiveData observers each set a bit in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, re-reads only the affected values and applies them through the
 * binding adapters. Card and preview-image clicks reach onItemClick through PositionClickListener
 * ids, and onItemClick reads the listener and preview item at that moment.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.databinding.DataBindingAdaptersKt;
import action.widget.TextViewEx;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.listeners.PositionClickListener;
import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem;
import drawable.DrawableSource;
import app.prefs.live.DisplayInfo;
import app.sensor.RotationScaleInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.wallpaper.design.WallpaperRemixImage;

import art.cryptowalls.playstore.R;

public class FeedTiltItemBinding extends TiltingPreviewBinding implements PositionClickListener.ItemClickCallback {

    public final View.OnClickListener onCardClick;
    public final View.OnClickListener onRootClick;
    // views
    public final LinearLayout container;
    public final CardView card;
    public final View tintOverlay;
    public final TextViewEx title;
    public final TextView caption;

    /**
     * Bits 0x1 to 0x20 are the six observed LiveData fields in local field id order: dim,
     * rotation, remix, footer label, then vertical and horizontal tilt inversion. After them come
     * 0x40 itemModel, 0x80 previewModel, 0x100 eventListener, 0x200 imageModel and 0x400 a full
     * rebind.
     */
    public long dirtyFlags = -1L;

    public FeedTiltItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Seven mapped slots: 0 container, 1 card, 2 tilting image, 3 tint overlay, 4 title, 5
        // preview image, 6 caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FeedTiltItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Six local fields, one per LiveData slot registered in executeBindings.
        super(bindingComponent, root, 6, (ImageView) bindings[5], (TiltingImageView) bindings[2]);

        this.previewImage.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.card = ((CardView) bindings[1]);
        this.card.setTag(null);
        this.tintOverlay = ((View) bindings[3]);
        this.tintOverlay.setTag(null);
        this.title = ((TextViewEx) bindings[4]);
        this.title.setTag(null);
        this.caption = ((TextView) bindings[6]);
        this.caption.setTag(null);
        this.tiltingImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases dispatched in onItemClick.
        this.onCardClick = new PositionClickListener(this, 1);
        this.onRootClick = new PositionClickListener(this, 2);
        // The 0x400 pass scheduled here is what attaches the two click listeners created just
        // above.
        invalidateAll();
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
            // 1024 is 0x400, the bit every executeBindings mask contains, so every block runs on
            // the next pass. Earlier bits are dropped because that pass covers them anyway.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 3 (image), 4 (item), 5 (preview) and 7 (listener) go to the typed setters, and a
        // value of the wrong type fails the cast. Other ids return false and change nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setItemModel((FeedBindingDataHolder) variable);
        }
        else if (5 == variableId) {
            setPreviewModel((CurrentLockAndHomeScreenImageFeedItem) variable);
        }
        else if (7 == variableId) {
            setEventListener((FeedEventsListener) variable);
        }
        else if (3 == variableId) {
            setImageModel((DrawableSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageModel(final DrawableSource imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            // 0x200 appears only in mask 0x684, so a new image source redraws just the tilting
            // image.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItemModel(final FeedBindingDataHolder itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Only the container width block, through mask 0x440, reads the item holder.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPreviewModel(final CurrentLockAndHomeScreenImageFeedItem previewModel) {
        this.previewModel = previewModel;
        synchronized (this) {
            // 0x80 is part of every data mask, so swapping the preview item re-reads and
            // re-observes all six LiveData fields.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setEventListener(final FeedEventsListener eventListener) {
        this.eventListener = eventListener;
        synchronized (this) {
            // No executeBindings mask has 0x100; the listener matters only in onItemClick.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object interfaceData, final int fieldId) {
        // Case n handles the LiveData registered in slot n and sets bit 1<<n. Slot 3 is the footer
        // label, which puts the tilt bits at 0x10 and 0x20.
        switch (localFieldId) {
            case 0: {
                return onChangePreviewModelDimAmount((LiveData<Integer>) interfaceData, fieldId);
            }
            case 1: {
                return onChangePreviewModelRotationScaleInfo((LiveData<RotationScaleInfo>) interfaceData, fieldId);
            }
            case 2: {
                return onChangePreviewModelRemix((LiveData<WallpaperRemixImage>) interfaceData, fieldId);
            }
            case 3: {
                return onChangePreviewModelFooterLabel((LiveData<CharSequence>) interfaceData, fieldId);
            }
            case 4: {
                return onChangePreviewModelTiltInvertVertical((LiveData<Boolean>) interfaceData, fieldId);
            }
            case 5: {
                return onChangePreviewModelTiltInvertHorizontal((LiveData<Boolean>) interfaceData, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dataDirtyFlags;
        synchronized (this) {
            // Bits set after this snapshot stay in dirtyFlags and schedule another pass instead of
            // being lost.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Fetched only for mask 0x440, that is, an itemModel change or a full rebind. Null means
        // there is no item holder, or this pass will not touch the width.
        final DisplayInfo itemModelWindowDimens = 0 == (dataDirtyFlags & 0x440L) ? null : itemModel != null ? itemModel.getWindowDimens() : null;
        final CurrentLockAndHomeScreenImageFeedItem previewModel = this.previewModel;
        final DrawableSource imageModel = this.imageModel;

        Boolean previewModelTiltInvertVertical = null;
        RotationScaleInfo previewModelRotationScaleInfoD = null;
        Boolean previewModelTiltInvertHorizontal = null;
        Integer previewModelDimAmountD = null;
        PreviewType previewModelPreviewType = null;
        boolean previewModelCanFavorite = false;
        CharSequence previewModelFooterLabelD = null;
        boolean booleanFooterLabel = false;
        CharSequence previewModelLabel = null;
        WallpaperRemixImage previewModelRemixD = null;
        boolean previewModelIsFavorite = false;
        // 0x6bf is every bit except itemModel and eventListener, so a pass with only those set
        // reads nothing from the preview item.
        if (0 != (dataDirtyFlags & 0x6bfL)) {
            // read LiveData<Integer>
            if (0 != (dataDirtyFlags & 0x481L)) {
                final LiveData<Integer> previewModelDimAmount = previewModel != null ? previewModel.dimAmount : null;
                // Moves the slot 0 observer to the current item's LiveData, or drops it when there
                // is none, and the dim amount then stays null.
                updateLiveDataRegistration(0, previewModelDimAmount);
                if (previewModelDimAmount != null) {
                    previewModelDimAmountD = previewModelDimAmount.getValue();
                }
            }
            // read LiveData<RotationScaleInfo>
            if (0 != (dataDirtyFlags & 0x482L)) {
                final LiveData<RotationScaleInfo> previewModelRotationScaleInfo = previewModel != null ? previewModel.rotationScaleInfo : null;
                updateLiveDataRegistration(1, previewModelRotationScaleInfo);
                if (previewModelRotationScaleInfo != null) {
                    previewModelRotationScaleInfoD = previewModelRotationScaleInfo.getValue();
                }
            }
            // read LiveData<WallpaperRemixImage>
            if (0 != (dataDirtyFlags & 0x684L)) {
                final LiveData<WallpaperRemixImage> previewModelRemix = previewModel != null ? previewModel.remix : null;
                // previewType rides with the remix read because the drawable adapter takes both,
                // plus imageModel.
                previewModelPreviewType = previewModel != null ? previewModel.previewType : null;
                updateLiveDataRegistration(2, previewModelRemix);
                if (previewModelRemix != null) {
                    previewModelRemixD = previewModelRemix.getValue();
                }
            }
            // read LiveData<CharSequence>
            if (0 != (dataDirtyFlags & 0x488L)) {
                final LiveData<CharSequence> previewModelFooterLabel = previewModel != null ? previewModel.footerLabel : null;
                updateLiveDataRegistration(3, previewModelFooterLabel);
                if (previewModelFooterLabel != null) {
                    previewModelFooterLabelD = previewModelFooterLabel.getValue();
                }
                // TextUtils.isEmpty is true for null or zero length, so a missing footer LiveData,
                // a null value or an empty string all hide the caption.
                booleanFooterLabel = !TextUtils.isEmpty(previewModelFooterLabelD);
            }
            // These plain, non-observed fields are re-read only when the preview item changes or
            // on a full rebind.
            if ((dataDirtyFlags & 0x480L) != 0) {
                if (previewModel != null) {
                    previewModelLabel = previewModel.label;
                    previewModelCanFavorite = previewModel.canFavorite;
                    previewModelIsFavorite = previewModel.isFavorite;
                }
            }
            // read LiveData<Boolean>
            if (0 != (dataDirtyFlags & 0x490L)) {
                final LiveData<Boolean> previewModelTiltInvertVertical1 = previewModel != null ? previewModel.tiltInvertVertical : null;
                // Slot 4 here, because slot 3 is the footer label; its change handler sets 0x10,
                // which matches mask 0x490.
                updateLiveDataRegistration(4, previewModelTiltInvertVertical1);
                if (previewModelTiltInvertVertical1 != null) {
                    previewModelTiltInvertVertical = previewModelTiltInvertVertical1.getValue();
                }
            }
            // read LiveData<Boolean>
            if ((dataDirtyFlags & 0x4a0L) != 0) {
                final LiveData<Boolean> previewModelTiltInvertHorizontal1 = previewModel != null ? previewModel.tiltInvertHorizontal : null;
                updateLiveDataRegistration(5, previewModelTiltInvertHorizontal1);
                if (previewModelTiltInvertHorizontal1 != null) {
                    previewModelTiltInvertHorizontal = previewModelTiltInvertHorizontal1.getValue();
                }
            }
        }
        if ((dataDirtyFlags & 0x400L) != 0) {
            // Listeners are rebound only on a full rebind: onRootClick goes to previewImage and
            // onCardClick to the card.
            this.previewImage.setOnClickListener(this.onRootClick);
            this.card.setOnClickListener(this.onCardClick);
        }
        if ((dataDirtyFlags & 0x480L) != 0) {
            // The preview image shows only when canFavorite is true, and its selected state
            // mirrors isFavorite. With no preview item it is hidden and unselected.
            DataBindingAdapters.setIsVisible(this.previewImage, previewModelCanFavorite);
            this.previewImage.setSelected(previewModelIsFavorite);
            DataBindingAdaptersKt.setText(this.title, previewModelLabel);
        }
        if (0 != (dataDirtyFlags & 0x440L)) {
            FeedBindingAdaptersKt.setHorizontalItemWidth(this.container, itemModelWindowDimens);
        }
        if (0 != (dataDirtyFlags & 0x481L)) {
            FeedBindingAdaptersKt.setTintAlpha(this.tintOverlay, previewModelDimAmountD);
        }
        if (0 != (dataDirtyFlags & 0x488L)) {
            // Caption text and visibility change together, both driven by the footer label read
            // under the same mask.
            TextViewBindingAdapter.setText(this.caption, previewModelFooterLabelD);
            DataBindingAdapters.setIsVisible(this.caption, booleanFooterLabel);
        }
        if (0 != (dataDirtyFlags & 0x482L)) {
            // Each apply block reuses its read mask; for example, a rotation-only change (0x2)
            // reaches only this block.
            FeedBindingAdaptersKt.setRotationInfo(this.tiltingImage, previewModelRotationScaleInfoD);
        }
        if (0 != (dataDirtyFlags & 0x4a0L)) {
            FeedBindingAdaptersKt.setTiltInvertHorizontal(this.tiltingImage, previewModelTiltInvertHorizontal);
        }
        if (0 != (dataDirtyFlags & 0x490L)) {
            FeedBindingAdaptersKt.setTiltInvertVertical(this.tiltingImage, previewModelTiltInvertVertical);
        }
        if (0 != (dataDirtyFlags & 0x684L)) {
            // A change to remix, previewModel or imageModel, or a full rebind, recomputes the
            // drawable.
            FeedBindingAdaptersKt.setDrawableUri(this.tiltingImage, previewModelRemixD, previewModelPreviewType, imageModel);
        }
    }

    @Override
    public final void onItemClick(final int id, final View view) {
        switch (id) {
            case 1: {
                // A card click selects the wallpaper only with both a preview item and a listener,
                // and always passes false as the last argument.
                if (previewModel != null && eventListener != null && previewModel != null) {
                    eventListener.selectWallpaper(previewModel.getId(), previewModel.categoryId, previewModel.designId, false);
                }
                break;
            }

            case 2: {
                if (eventListener != null) {
                    // A preview image click is forwarded with the view and a possibly null preview
                    // item whenever a listener is set; other ids do nothing.
                    eventListener.onViewAttached(view, previewModel);
                }
                break;
            }
        }
    }

    private boolean onChangePreviewModelDimAmount(final LiveData<Integer> PreviewModelDimAmount, final int fieldId) {
        // Only field id 0 counts as a change; other ids return false and set nothing. The handlers
        // below own bits 0x1 through 0x20 in slot order.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelRotationScaleInfo(final LiveData<RotationScaleInfo> PreviewModelRotationScaleInfo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelRemix(final LiveData<WallpaperRemixImage> PreviewModelRemix, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelFooterLabel(final LiveData<CharSequence> PreviewModelFooterLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelTiltInvertVertical(final LiveData<Boolean> PreviewModelTiltInvertVertical, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelTiltInvertHorizontal(final LiveData<Boolean> PreviewModelTiltInvertHorizontal, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
