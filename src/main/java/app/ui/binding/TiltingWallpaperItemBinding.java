/*
 * Binds a horizontal feed item holding a tilting wallpaper preview to a LiveImagePreviewFeedItem,
 * a FeedBindingDataHolder for window size, a DrawableSource for the image and a FeedEventsListener
 * for clicks. Each setter ORs its own bit into mDirtyFlags. Five LiveData fields of the model are
 * observed, so a posted value calls onFieldChange, which ORs the bit for that field's local id.
 * executeBindings takes the flags under the lock, re-reads and re-registers only the LiveData
 * whose masks match, then calls the feed binding adapters for the affected views. Clicks on card
 * and icon reach onItemClick through the two PositionClickListener fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.LiveImagePreviewFeedItem;
import app.prefs.live.DisplayInfo;
import app.sensor.RotationScaleInfo;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperRemixImage;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import drawable.DrawableSource;

public class TiltingWallpaperItemBinding extends AbstractTiltingPreviewBinding implements PositionClickListener.ItemClickCallback {

    // views
    public final LinearLayout container;
    public final CardView card;
    /**
     * overlay receives the dim tint from setTintAlpha.
     */
    public final View overlay;
    // values
    public long mDirtyFlags = -1;

    public TiltingWallpaperItemBinding(@Nullable
                                               DataBindingComponent bindingComponent, @NonNull
                                               View root) {
        // Uses 7 slots, which the private constructor reads as 0 container, 1 card, 2
        // tiltingImage, 3 overlay, 4 icon, 5 caption, 6 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private TiltingWallpaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[4], (TextView) bindings[6], (TiltingImageView) bindings[2], (TextView) bindings[5]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.overlay = (View) bindings[3];
        this.overlay.setTag(null);
        this.tiltingImage.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x200, which every mask in executeBindings includes, so the first pass binds all
        // views and listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bit layout: 0x1, 0x2, 0x4, 0x8 and 0x10 are the five observed LiveData in local id
        // order, 0x20 is presenter, 0x40 model, 0x80 authorPresenter, 0x100 tiltData and 0x200
        // full rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedBindingDataHolder presenter = this.presenter;
        final LiveImagePreviewFeedItem model = this.model;
        final DrawableSource tiltData = this.tiltData;
        // presenter != null ? presenter.getWindowDimens() : null
        DisplayInfo presenterWindowDimens = null;
        // model.dimAmount
        LiveData<Integer> modelDimAmount = null;
        // model.dimAmount != null ? model.dimAmount.getValue() : null
        Integer modelDimAmountGetValue = null;
        // model.rotationScaleInfo
        LiveData<RotationScaleInfo> modelRotationScaleInfo = null;
        // model.rotationScaleInfo != null ? model.rotationScaleInfo.getValue() : null
        RotationScaleInfo modelRotationScaleInfoGetValue = null;
        // model.remix
        LiveData<WallpaperRemixImage> modelRemix = null;
        // model.remix != null ? model.remix.getValue() : null
        WallpaperRemixImage modelRemixGetValue = null;
        // model.previewType
        PreviewType modelPreviewType = null;
        // model.label
        CharSequence modelLabel = null;
        // model.showLayerIcon
        boolean modelShowLayerIcon = false;
        // model.groupObnovelCount
        int modelGroupObnovelCount = 0;
        // model.selected
        boolean modelSelected = false;
        // model.tiltInvertVertical
        LiveData<Boolean> modelTiltInvertVertical = null;
        // model.tiltInvertVertical != null ? model.tiltInvertVertical.getValue() : null
        Boolean modelTiltInvertVerticalGetValue = null;
        // model.tiltInvertHorizontal
        LiveData<Boolean> modelTiltInvertHorizontal = null;
        // model.tiltInvertHorizontal != null ? model.tiltInvertHorizontal.getValue() : null
        Boolean modelTiltInvertHorizontalGetValue = null;

        // Window size is fetched only for a new presenter or a full rebind. A null presenter
        // leaves null for setHorizontalItemWidth.
        if ((dirtyFlags & 0x220L) != 0 && presenter != null) {
            // read presenter.getWindowDimens
            presenterWindowDimens = presenter.getWindowDimens();
        }

        // 0x35f is every bit except presenter and authorPresenter, so this block runs only when
        // some value drawn from model or tiltData may have changed.
        if ((dirtyFlags & 0x35fL) != 0) {

            // Example: a new dimAmount value sets 0x1. 0x1 & 0x241 is nonzero, so the value is
            // re-read and setTintAlpha runs, while 0x1 & 0x344 is zero, so the image is not
            // reloaded.
            if ((dirtyFlags & 0x241L) != 0) {

                if (model != null) {
                    // read model.dimAmount
                    modelDimAmount = model.dimAmount;
                }
                // Registering under local id 0 moves observation to the current model's LiveData.
                // When model or the field is null the registration is dropped, so a replaced model
                // no longer drives this view.
                updateLiveDataRegistration(0, modelDimAmount);

                if (modelDimAmount != null) {
                    // read model.dimAmount.getValue()
                    modelDimAmountGetValue = modelDimAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (model != null) {
                    // read model.rotationScaleInfo
                    modelRotationScaleInfo = model.rotationScaleInfo;
                }
                updateLiveDataRegistration(1, modelRotationScaleInfo);

                if (modelRotationScaleInfo != null) {
                    // read model.rotationScaleInfo.getValue()
                    modelRotationScaleInfoGetValue = modelRotationScaleInfo.getValue();
                }
            }
            // remix, previewType and tiltData all feed setDrawableUri, so a change to remix (0x4),
            // model (0x40) or tiltData (0x100), or a full rebind, runs it again.
            if ((dirtyFlags & 0x344L) != 0) {

                if (model != null) {
                    // read model.remix
                    modelRemix = model.remix;
                    // read model.previewType
                    modelPreviewType = model.previewType;
                }
                updateLiveDataRegistration(2, modelRemix);

                if (modelRemix != null) {
                    // read model.remix.getValue()
                    modelRemixGetValue = modelRemix.getValue();
                }
            }
            // These plain fields are not observed. Label, layer icon, count and selection
            // therefore refresh only when model is set again or on a full rebind.
            if ((dirtyFlags & 0x240L) != 0 && model != null) {
                // read model.label
                modelLabel = model.label;
                // read model.showLayerIcon
                modelShowLayerIcon = model.showLayerIcon;
                // read model.groupObnovelCount
                modelGroupObnovelCount = model.groupObnovelCount;
                // read model.selected
                modelSelected = model.selected;
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (model != null) {
                    // read model.tiltInvertVertical
                    modelTiltInvertVertical = model.tiltInvertVertical;
                }
                updateLiveDataRegistration(3, modelTiltInvertVertical);

                if (modelTiltInvertVertical != null) {
                    // read model.tiltInvertVertical.getValue()
                    modelTiltInvertVerticalGetValue = modelTiltInvertVertical.getValue();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (model != null) {
                    // read model.tiltInvertHorizontal
                    modelTiltInvertHorizontal = model.tiltInvertHorizontal;
                }
                updateLiveDataRegistration(4, modelTiltInvertHorizontal);

                if (modelTiltInvertHorizontal != null) {
                    // read model.tiltInvertHorizontal.getValue()
                    modelTiltInvertHorizontalGetValue = modelTiltInvertHorizontal.getValue();
                }
            }
        }

        // Listeners are attached only on a full rebind, reusing the same two instances each time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.icon.setOnClickListener(mCallback2);
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            DataBindingAdapters.setIsVisible(this.icon, modelShowLayerIcon);
            this.icon.setSelected(modelSelected);
            TextViewBindingAdapter.setText(this.title, modelLabel);
            // With a null model the count stays 0, and caption shows "0".
            this.caption.setText(String.valueOf(modelGroupObnovelCount));
        }
        if ((dirtyFlags & 0x220L) != 0) {

            FeedBindingAdaptersKt.setHorizontalItemWidth(this.container, presenterWindowDimens);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Each LiveData value can be null, either because model or the LiveData is missing or
            // because no value has been set, and the adapters receive that null as it is.
            FeedBindingAdaptersKt.setTintAlpha(this.overlay, modelDimAmountGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            FeedBindingAdaptersKt.setRotationInfo(this.tiltingImage, modelRotationScaleInfoGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            FeedBindingAdaptersKt.setTiltInvertHorizontal(this.tiltingImage, modelTiltInvertHorizontalGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            FeedBindingAdaptersKt.setTiltInvertVertical(this.tiltingImage, modelTiltInvertVerticalGetValue);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            FeedBindingAdaptersKt.setDrawableUri(this.tiltingImage, modelRemixGetValue, modelPreviewType, tiltData);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits. Each bit that any mask tests is covered
            // by the 0x200 that every mask includes.
            mDirtyFlags = 0x200;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. Unrecognised ids return
        // false.
        if (4 == variableId) {
            setPresenter((FeedBindingDataHolder) variable);
        } else if (5 == variableId) {
            setModel((LiveImagePreviewFeedItem) variable);
        } else if (7 == variableId) {
            setAuthorPresenter((FeedEventsListener) variable);
        } else if (3 == variableId) {
            setTiltData((DrawableSource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTiltData(@Nullable DrawableSource TiltData) {
        this.tiltData = TiltData;
        synchronized (this) {
            // 0x100 appears only in the 0x344 mask, so a new tiltData reloads the image and
            // nothing else.
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FeedBindingDataHolder Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable LiveImagePreviewFeedItem Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAuthorPresenter(@Nullable FeedEventsListener AuthorPresenter) {
        this.authorPresenter = AuthorPresenter;
        synchronized (this) {
            // 0x80 appears in no mask, because authorPresenter is read only when a click arrives.
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to bit 1 shifted left by n, so 3 gives 0x8. Only fieldId 0 is recorded,
        // and any other value returns false without marking anything dirty.
        switch (localFieldId) {
            case 0:
                // model.dimAmount
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // model.rotationScaleInfo
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // model.remix
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // model.tiltInvertVertical
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // model.tiltInvertHorizontal
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            // id 1 comes from mCallback1 on card and needs both authorPresenter and model.
            case 1: {
                // model != null
                boolean modelNotNull = false;
                // presenter
                FeedEventsListener presenter = this.authorPresenter;
                // model
                LiveImagePreviewFeedItem model = this.model;
                // model != null
                modelNotNull = model != null;

                if ((presenter) != (null)) {
                    if (modelNotNull) {


                        // The remix id comes from the remix value current at click time, not the value
                        // last bound.
                        presenter.selectWallpaper(AppUtilsKt.requireValue(model.remix).getRemixId(), model.categoryId, model.designId, false);
                    }
                }
                break;
            }
            // id 2 comes from mCallback2 on icon. Only authorPresenter is checked, so model is
            // passed on even when it is null.
            case 2: {
                // presenter
                FeedEventsListener presenter = this.authorPresenter;
                // model
                LiveImagePreviewFeedItem model = this.model;

                if ((presenter) != (null)) {


                    presenter.onViewAttached(view, model);
                }
                break;
            }
        }
    }

    /**
     * The listeners are created with this as callback while fields are initialised, before the
     * constructor body reaches invalidateAll.
     */
    public final View.OnClickListener mCallback2 = new PositionClickListener(this, 2);
    public final View.OnClickListener mCallback1 = new PositionClickListener(this, 1);
}
