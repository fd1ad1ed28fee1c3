/*
 * Binds a feed card to a preview item, an item holder, an image source and an event listener; the
 * card has a tilting preview image, a title, a tint overlay and two action buttons. Setters and
 * LiveData callbacks each set one bit in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, then re-reads and re-observes only the LiveData fields whose bits
 * are set, and pushes the values into the views through the binding adapters. Clicks go through
 * PositionClickListener ids into onItemClick, which reads the event listener and preview item at
 * click time.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.databinding.DataBindingAdaptersKt;
import action.widget.TextViewEx;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.feed.items.FeedItemAction;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.listeners.PositionClickListener;
import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.UnlockTierImageFeedItem;
import drawable.DrawableSource;
import app.prefs.live.DisplayInfo;
import app.sensor.RotationScaleInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.wallpaper.design.WallpaperRemixImage;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

public class FeedActionItemBinding extends TiltingPreviewItemBinding implements PositionClickListener.ItemClickCallback {

    public final View.OnClickListener onCardClick;
    public final View.OnClickListener onRootClick;
    // views
    public final LinearLayout container;
    public final CardView card;
    public final View tintOverlay;
    public final TextViewEx title;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View.OnClickListener onPrimaryClick;
    public final View.OnClickListener onSecondaryClick;

    /**
     * Bit layout: 0x1 to 0x10 are the five observed LiveData fields in local field id order, 0x20
     * is itemModel, 0x40 previewModel, 0x80 eventListener, 0x100 imageModel and 0x200 a full
     * rebind. Starting at -1 marks everything until the constructor's invalidateAll sets 0x200.
     */
    public long dirtyFlags = -1L;

    public FeedActionItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // The eight mapped slots are taken by position below: 0 container, 1 card, 2 tilting
        // image, 3 tint overlay, 4 title, 5 preview image, and 6 and 7 the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FeedActionItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Five is the count of observed LiveData fields, matching local field ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[5], (TiltingImageView) bindings[2]);

        this.previewImage.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.card = ((CardView) bindings[1]);
        this.card.setTag(null);
        this.tintOverlay = ((View) bindings[3]);
        this.tintOverlay.setTag(null);
        this.title = ((TextViewEx) bindings[4]);
        this.title.setTag(null);
        this.primaryButton = ((MaterialButton) bindings[6]);
        this.primaryButton.setTag(null);
        this.secondaryButton = ((MaterialButton) bindings[7]);
        this.secondaryButton.setTag(null);
        this.tiltingImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids, not creation order, decide which case onItemClick runs.
        this.onRootClick = new PositionClickListener(this, 2);
        this.onPrimaryClick = new PositionClickListener(this, 3);
        this.onCardClick = new PositionClickListener(this, 1);
        this.onSecondaryClick = new PositionClickListener(this, 4);
        // Comes after the listeners exist, because the 0x200 pass it schedules is the one that
        // attaches them.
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
            // Replaces the flags rather than ORing into them: 0x200 alone is in every mask
            // executeBindings tests, so the next pass re-reads every value and rewires the click
            // listeners.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable ids 3, 4, 5 and 7 go to the typed setters, and a value of the wrong type fails
        // the cast. Any other id returns false without touching state.
        boolean variableSet = true;
        if (4 == variableId) {
            setItemModel((FeedBindingDataHolder) variable);
        }
        else if (5 == variableId) {
            setPreviewModel((UnlockTierImageFeedItem) variable);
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
            // Only the drawable block uses this bit, through mask 0x344.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItemModel(final FeedBindingDataHolder itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Only the container width, through mask 0x220, depends on this bit.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPreviewModel(final UnlockTierImageFeedItem previewModel) {
        this.previewModel = previewModel;
        synchronized (this) {
            // 0x40 is in every data mask, so a new preview item re-reads all its LiveData and
            // plain fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setEventListener(final FeedEventsListener eventListener) {
        this.eventListener = eventListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x80, so this rebind changes no view; the
            // listener is read only when a click arrives.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object interfaceData, final int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings, so a
        // change in slot n sets bit 1<<n.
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
                return onChangePreviewModelTiltInvertVertical((LiveData<Boolean>) interfaceData, fieldId);
            }
            case 4: {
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
            // The flags are snapshotted and cleared under the lock, so a setter or LiveData change
            // arriving during the rest of this pass leaves its bit set for the next pass.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Window dimensions are fetched only when itemModel changed or on a full rebind. Otherwise
        // the value stays null, and the width block below does not run either.
        final DisplayInfo itemModelWindowDimens = 0 == (dataDirtyFlags & 0x220L) ? null : itemModel != null ? itemModel.getWindowDimens() : null;
        final UnlockTierImageFeedItem previewModel = this.previewModel;
        final DrawableSource imageModel = this.imageModel;

        CharSequence previewModelLabel = null;
        boolean booleanButtonStatePrimary = false;
        Boolean previewModelTiltInvertVertical = null;
        PreviewType previewModelPreviewType = null;
        boolean previewModelCanFavorite = false;
        RotationScaleInfo previewModelRotationScaleInfoD = null;
        boolean previewModelIsFavorite = false;
        boolean booleanButtonStateSecondary = false;
        WallpaperRemixImage previewModelRemixD = null;
        String previewModelButtonLabel = null;
        Integer previewModelDimAmountD = null;
        Boolean previewModelTiltInvertHorizontal = null;
        // 0x35f covers every bit except itemModel and eventListener; for example, a pass with only
        // 0x20 set skips all preview reads.
        if (0 != (dataDirtyFlags & 0x35fL)) {

            // read LiveData<Integer>
            if (0 != (dataDirtyFlags & 0x241L)) {
                final LiveData<Integer> previewModelDimAmount = previewModel != null ? previewModel.dimAmount : null;
                // Moves the slot 0 observer to the current item's LiveData, or drops it when the
                // item or its LiveData is null, in which case the dim amount stays null.
                updateLiveDataRegistration(0, previewModelDimAmount);
                if (previewModelDimAmount != null) {
                    previewModelDimAmountD = previewModelDimAmount.getValue();
                }
            }
            // read LiveData<RotationScaleInfo>
            if (0 != (dataDirtyFlags & 0x242L)) {
                final LiveData<RotationScaleInfo> previewModelRotationScaleInfo = previewModel != null ? previewModel.rotationScaleInfo : null;
                updateLiveDataRegistration(1, previewModelRotationScaleInfo);
                if (previewModelRotationScaleInfo != null) {
                    previewModelRotationScaleInfoD = previewModelRotationScaleInfo.getValue();
                }
            }
            // read LiveData<WallpaperRemixImage>
            if (0 != (dataDirtyFlags & 0x344L)) {
                final LiveData<WallpaperRemixImage> previewModelRemix = previewModel != null ? previewModel.remix : null;
                // previewType is read here because setDrawableUri needs it together with the remix
                // value and imageModel.
                previewModelPreviewType = previewModel != null ? previewModel.previewType : null;
                updateLiveDataRegistration(2, previewModelRemix);
                if (previewModelRemix != null) {
                    previewModelRemixD = previewModelRemix.getValue();
                }
            }
            if ((dataDirtyFlags & 0x240L) != 0) {
                if (previewModel != null) {
                    previewModelLabel = previewModel.label;
                    // The primary button is shown only for UseAsWallpaper and the secondary only
                    // for Unlock, so at most one of them is visible. With a null preview item both
                    // flags stay false and both buttons are hidden.
                    booleanButtonStatePrimary = previewModel.buttonState == FeedItemAction.UseAsWallpaper;
                    previewModelCanFavorite = previewModel.canFavorite;
                    previewModelIsFavorite = previewModel.isFavorite;
                    booleanButtonStateSecondary = previewModel.buttonState == FeedItemAction.Unlock;
                    previewModelButtonLabel = previewModel.buttonLabel;
                }
            }
            // read LiveData<Boolean>
            if (0 != (dataDirtyFlags & 0x248L)) {
                final LiveData<Boolean> previewModelTiltInvertVertical1 = previewModel != null ? previewModel.tiltInvertVertical : null;
                updateLiveDataRegistration(3, previewModelTiltInvertVertical1);
                if (previewModelTiltInvertVertical1 != null) {
                    previewModelTiltInvertVertical = previewModelTiltInvertVertical1.getValue();
                }
            }
            // read LiveData<Boolean>
            if ((dataDirtyFlags & 0x250L) != 0) {
                final LiveData<Boolean> previewModelTiltInvertHorizontal1 = previewModel != null ? previewModel.tiltInvertHorizontal : null;
                updateLiveDataRegistration(4, previewModelTiltInvertHorizontal1);
                if (previewModelTiltInvertHorizontal1 != null) {
                    previewModelTiltInvertHorizontal = previewModelTiltInvertHorizontal1.getValue();
                }
            }
        }
        if ((dataDirtyFlags & 0x200L) != 0) {
            // Wired only on the full-rebind bit that invalidateAll sets, so listeners are attached
            // once per full pass rather than on every data change.
            this.previewImage.setOnClickListener(this.onRootClick);
            this.card.setOnClickListener(this.onCardClick);
            this.primaryButton.setOnClickListener(this.onPrimaryClick);
            this.secondaryButton.setOnClickListener(this.onSecondaryClick);
        }
        if ((dataDirtyFlags & 0x240) != 0) {
            // previewImage is visible only when canFavorite is true, and its selected state
            // follows isFavorite.
            DataBindingAdapters.setIsVisible(this.previewImage, previewModelCanFavorite);
            this.previewImage.setSelected(previewModelIsFavorite);
            DataBindingAdaptersKt.setText(this.title, previewModelLabel);

            // Both buttons get the same buttonLabel; visibility decides which one is seen.
            TextViewBindingAdapter.setText(this.primaryButton, previewModelButtonLabel);
            DataBindingAdapters.setIsVisible(this.primaryButton, booleanButtonStatePrimary);
            TextViewBindingAdapter.setText(this.secondaryButton, previewModelButtonLabel);
            DataBindingAdapters.setIsVisible(this.secondaryButton, booleanButtonStateSecondary);
        }
        if (0 != (dataDirtyFlags & 0x220L)) {
            FeedBindingAdaptersKt.setHorizontalItemWidth(this.container, itemModelWindowDimens);
        }
        if (0 != (dataDirtyFlags & 0x241L)) {
            // Each view block uses the same mask as the read that filled its value, so a value is
            // pushed only when it was just read. For example, a dim-only change (0x1) runs this
            // block and no other.
            FeedBindingAdaptersKt.setTintAlpha(this.tintOverlay, previewModelDimAmountD);
        }
        if (0 != (dataDirtyFlags & 0x242L)) {
            FeedBindingAdaptersKt.setRotationInfo(this.tiltingImage, previewModelRotationScaleInfoD);
        }
        if (0 != (dataDirtyFlags & 0x250L)) {
            FeedBindingAdaptersKt.setTiltInvertHorizontal(this.tiltingImage, previewModelTiltInvertHorizontal);
        }
        if (0 != (dataDirtyFlags & 0x248L)) {
            FeedBindingAdaptersKt.setTiltInvertVertical(this.tiltingImage, previewModelTiltInvertVertical);
        }
        if (0 != (dataDirtyFlags & 0x344L)) {
            // Runs when the remix LiveData, previewModel or imageModel changes, since all three
            // feed the drawable.
            FeedBindingAdaptersKt.setDrawableUri(this.tiltingImage, previewModelRemixD, previewModelPreviewType, imageModel);
        }
    }

    @Override
    public final void onItemClick(final int id, final View view) {
        switch (id) {
            case 1: {
                // A card click selects the wallpaper only when both the preview item and the
                // listener are set; the last argument is always false here.
                if (previewModel != null && eventListener != null && previewModel != null) {
                    eventListener.selectWallpaper(previewModel.getId(), previewModel.categoryId, previewModel.designId, false);
                }
                break;
            }

            case 2: {
                if (eventListener != null) {
                    // Forwarded even when previewModel is null; only a missing listener suppresses
                    // it.
                    eventListener.onViewAttached(view, previewModel);
                }
                break;
            }

            case 3: {
                if (eventListener != null) {
                    // Ids 3 and 4, the primary and secondary buttons, both open details for the
                    // current preview item, which may be null.
                    eventListener.showDetails(previewModel);
                }
                break;
            }

            case 4: {
                if (eventListener != null) {
                    eventListener.showDetails(previewModel);
                }
                break;
            }
        }
    }

    private boolean onChangePreviewModelDimAmount(final LiveData<Integer> PreviewModelDimAmount, final int fieldId) {
        // Only field id 0 marks the LiveData's bit and returns true; any other field id is
        // ignored. Each handler below follows this pattern and owns one bit, 0x1 to 0x10 in slot
        // order.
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

    private boolean onChangePreviewModelTiltInvertVertical(final LiveData<Boolean> PreviewModelTiltInvertVertical, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewModelTiltInvertHorizontal(final LiveData<Boolean> PreviewModelTiltInvertHorizontal, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
