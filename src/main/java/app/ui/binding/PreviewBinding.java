/*
 * Builds one wallpaper preview thumbnail from a PreviewThumbnailItem, a PreviewType and a
 * DrawableSource. It sets the outer frame's height, the tier badge and lock overlay, the title and
 * the tilting image, and turns clicks on the card and thumbnail into PreviewThumbnailListener
 * calls. Each setter stores its variable, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits and rewrites only the views whose masks they
 * hit. The item's showLabel LiveData is observed as local field 0, so its emissions set bit 0x1
 * through onFieldChange.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.databinding.DataBindingAdaptersKt;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperRemix;
import drawable.DrawableSource;
import ui.listeners.PositionClickListener;
import wallpaper.preview.PreviewThumbnailItem;
import wallpaper.preview.PreviewThumbnailListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import art.cryptowalls.playstore.R;

public class PreviewBinding extends WallpaperPreviewBinding4 implements PositionClickListener.ItemClickCallback {

    // views
    public final FrameLayout mboundView0;
    /**
     * The view at slot 4, which receives the item's dimAmount as a tint alpha.
     */
    public final View mboundView01;
    // listeners
    public final View.OnClickListener cardViewClickListener;
    public final View.OnClickListener thumbnailClickListener;

    /**
     * invalidateAll() overwrites this with 0x20 in the constructor, before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into 7 slots, 0 to 6, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and it must cover id 0, which
        // executeBindings() uses for showLabel.
        super(bindingComponent, root, 1
                , (CardView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TiltingImageView) bindings[3]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tags mapBindings used to locate each view, since the fields now hold
        // the views directly.
        this.mboundView0.setTag(null);
        this.mboundView01 = (View) bindings[4];
        this.mboundView01.setTag(null);
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.tiltImageView.setTag(null);
        this.overlayView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        cardViewClickListener = new PositionClickListener(this, 2);
        thumbnailClickListener = new PositionClickListener(this, 1);
        // Must come last, because it sets 0x20 and requests the first full bind, which attaches
        // the listeners created just above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep one value of each variable for the whole pass.
        PreviewThumbnailItem ThemeInfo = mThemeInfo;
        PreviewType RemixPreviewType = mPreviewType;
        DrawableSource RemixPreviewTypeDrawableUri = mPreviewHandler;
        boolean ViewVISIBLEViewGONE = false;
        Integer ThemeInfoDimAmountVar1 = null;
        Integer ThemeInfoTierDrawableVar2 = null;
        Integer ThemeInfoTierLockDrawableVar3 = null;
        boolean zero = false;
        boolean zero1 = false;
        WallpaperRemix ThemeInfoWallpaperRemixVar4 = null;
        LiveData<Boolean> ShowLabelVar5 = null;
        String RemixLabelVar8 = null;
        float MboundView0GetResourcesGetDimensionThemeInfoShowLabelGetValuePreviewThumbnailHeightVar9 = 0;
        float MboundView010 = 0;

        // 0x20: full rebind, 0x2..0x10: variables changed, 0x1: showLabel changed
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {

                    // With a null item all three stay null, so zero1 and zero are false and both
                    // the badge and the overlay are hidden.
                    if (ThemeInfo != null) {
                        // read themeInfo.dimAmount
                        ThemeInfoDimAmountVar1 = ThemeInfo.dimAmount;
                        // read themeInfo.tierDrawable
                        ThemeInfoTierDrawableVar2 = ThemeInfo.tierDrawable;
                        // read themeInfo.tierLockDrawable
                        ThemeInfoTierLockDrawableVar3 = ThemeInfo.tierLockDrawable;
                    }

                    // read themeInfo.tierDrawable != null
                    zero1 = (ThemeInfoTierDrawableVar2) != (null);
                    // read themeInfo.tierLockDrawable != null
                    zero = (ThemeInfoTierLockDrawableVar3) != (null);
            }
            // setDrawableUri needs wallpaperRemix, so it is re-read when the preview type or
            // handler changes as well; the label is read only on item or full changes (0x22).
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (ThemeInfo != null) {
                        // read themeInfo.wallpaperRemix
                        ThemeInfoWallpaperRemixVar4 = ThemeInfo.wallpaperRemix;
                    }

                    if ((dirtyFlags & 0x22L) != 0 && ThemeInfoWallpaperRemixVar4 != null) {
                        // read themeInfo.wallpaperRemix.label
                        RemixLabelVar8 = ThemeInfoWallpaperRemixVar4.getLabel();
                    }
            }
            // 0x1 comes from onChangeThemeInfoShowLabel when the observed LiveData emits; an item
            // change or full rebind also re-reads it. safeUnbox below turns a null item, a null
            // LiveData or a null value into false.
            if ((dirtyFlags & 0x23L) != 0) {

                        // read themeInfo.showLabel
                        ShowLabelVar5 = ThemeInfo != null ? ThemeInfo.showLabel : null;
                    // Re-registers field 0 against the current item's LiveData, replacing any
                    // earlier registration; passing null stops observing.
                    updateLiveDataRegistration(0, ShowLabelVar5);

                    // read themeInfo.showLabel.value
                    ViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ShowLabelVar5 != null ? ShowLabelVar5.getValue() : null);
                if((dirtyFlags & 0x23L)!= 0) {
                    if(ViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read themeInfo.showLabel.getValue() ? R.dimen.preview_thumbnail_height : R.dimen.preview_thumbnail_height_no_label
                    MboundView0GetResourcesGetDimensionThemeInfoShowLabelGetValuePreviewThumbnailHeightVar9 = ViewVISIBLEViewGONE ? mboundView0.getResources().getDimension(R.dimen.preview_thumbnail_height) : mboundView0.getResources().getDimension(R.dimen.preview_thumbnail_height_no_label);
                    // read themeInfo.showLabel.getValue() ? R.dimen.preview_thumbnail_tier_icon_margin_bottom : R.dimen.preview_thumbnail_tier_icon_margin_bottom_no_label
                    MboundView010 = ViewVISIBLEViewGONE ? thumbnailView.getResources().getDimension(R.dimen.preview_thumbnail_tier_icon_margin_bottom) : thumbnailView.getResources().getDimension(R.dimen.preview_thumbnail_tier_icon_margin_bottom_no_label);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // getDimension returns pixels. true picks preview_thumbnail_height and the matching
            // tier icon margin, and false or null picks the _no_label variants. Height, badge
            // margin and title visibility all come from the one showLabel value, so they are
            // written together.
            DataBindingAdapters.setLayoutHeight(this.mboundView0, MboundView0GetResourcesGetDimensionThemeInfoShowLabelGetValuePreviewThumbnailHeightVar9);
            DataBindingAdaptersKt.setLayoutMarginBottom(this.thumbnailView, MboundView010);
            DataBindingAdapters.setIsVisible(this.titleView, ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // dimAmount, both drawables and the label are all still null here when the item is
            // null.
            FeedBindingAdaptersKt.setTintAlpha(this.mboundView01, ThemeInfoDimAmountVar1);
            // The badge shows only when tierDrawable is set, and the overlay only when
            // tierLockDrawable is set.
            DataBindingAdapters.setIsVisible(this.thumbnailView, zero1);
            DataBindingAdapters.setImageDrawable(this.thumbnailView, ThemeInfoTierDrawableVar2);
            TextViewBindingAdapter.setText(this.titleView, RemixLabelVar8);
            DataBindingAdapters.setIsVisible(this.overlayView, zero);
            DataBindingAdapters.setImageDrawable(this.overlayView, ThemeInfoTierLockDrawableVar3);
        }
        // The listeners are final and never change, so only a full rebind attaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(cardViewClickListener);
            this.thumbnailView.setOnClickListener(thumbnailClickListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Runs when the item, the preview type or the handler changes, because all three feed
            // this one image call.
            FeedBindingAdaptersKt.setDrawableUri(this.tiltImageView, ThemeInfoWallpaperRemixVar4, RemixPreviewType, RemixPreviewTypeDrawableUri);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the 0x4 set by setOptionsInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which loses nothing because
            // every mask in executeBindings() includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the only registered field. Any other id returns false, so no rebind
                // follows.
                return onChangeThemeInfoShowLabel((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeThemeInfoShowLabel(LiveData<Boolean> ThemeInfoShowLabel, int fieldId) {
        // Marks bit 0x1 and returns true so the binding runtime schedules a rebind; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setThemeInfo((PreviewThumbnailItem) variable);
        }
        else if (7 == variableId) {
            setOptionsInfo((PreviewThumbnailListener) variable);
        }
        else if (10 == variableId) {
            setPreviewType((PreviewType) variable);
        }
        else if (3 == variableId) {
            setPreviewHandler((DrawableSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewType(PreviewType previewType) {
        // Bit 0x8 reaches only the wallpaperRemix read and setDrawableUri.
        // notifyPropertyChanged(10) informs observers of this binding, and requestRebind schedules
        // executeBindings().
        this.mPreviewType = previewType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    /**
     * Sets 0x4, which no branch of executeBindings() tests; the new listener takes effect on the next click.
     */
    @Override
    public void setOptionsInfo(PreviewThumbnailListener optionsInfo) {
        this.mOptionsInfo = optionsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setPreviewHandler(DrawableSource previewHandler) {
        // Bit 0x10 works like 0x8: only the tilting image is rebound.
        this.mPreviewHandler = previewHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setThemeInfo(PreviewThumbnailItem themeInfo) {
        this.mThemeInfo = themeInfo;
        synchronized (this) {
            // Bit 0x2 passes every mask except the listener one (0x20), so a new item rebinds all
            // views but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId , View view) {

        // Both cases need optionsInfo, themeInfo and its wallpaperRemix to be non-null, or the
        // click is dropped. The values are read at click time, so the latest setters apply without
        // a rebind.
        switch(mSourceId) {
            case 1: {
                PreviewThumbnailItem ThemeInfo = mThemeInfo;
                PreviewThumbnailListener optionsInfo = mOptionsInfo;
                // is optionsInfo && themeInfo
                boolean optionsInfoThemeInfoIsNotNull = ((optionsInfo) != (null)) && ((ThemeInfo) != (null));
                if (optionsInfoThemeInfoIsNotNull) {
                        // read themeInfo.wallpaperRemix
                        WallpaperRemix ThemeInfoWallpaperRemixVar4 = ThemeInfo.wallpaperRemix;
                        if (ThemeInfoWallpaperRemixVar4 != null) {
                            // read themeInfo.wallpaperRemix.contentTier
                            optionsInfo.onThumbnailSelected(ThemeInfoWallpaperRemixVar4.getContentTier());
                        }
                }
                break;
            }
            case 2: {
                PreviewThumbnailItem ThemeInfo = mThemeInfo;
                PreviewThumbnailListener optionsInfo = mOptionsInfo;
                // is optionsInfo && themeInfo
                boolean optionsInfoThemeInfoIsNotNull = ((optionsInfo) != (null)) && ((ThemeInfo) != (null));
                if (optionsInfoThemeInfoIsNotNull) {
                        // read themeInfo.wallpaperRemix
                        WallpaperRemix ThemeInfoWallpaperRemixVar4 = ThemeInfo.wallpaperRemix;
                        if (ThemeInfoWallpaperRemixVar4 != null) {
                            // read themeInfo.wallpaperRemix.remixId
                            optionsInfo.onRemixClicked(ThemeInfoWallpaperRemixVar4.getRemixId());
                        }
                }
                break;
            }
        }
    }
}
