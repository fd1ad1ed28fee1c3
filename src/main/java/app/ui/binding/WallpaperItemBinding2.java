/*
 * Binds a WallpaperPreviewFeedItem, a FeedBindingDataHolder, a DrawableSource and a
 * FeedEventsListener to one wallpaper item: a container, a clickable content area, a tilting
 * image, an overlay, a label, two floating buttons and an image view. Setters and LiveData
 * observers only OR bits into dirtyFlags and request a rebind. executeBindings then takes those
 * bits, re-reads just the inputs whose bits are set, and calls the feed binding adapters. Bits 0x1
 * to 0x40 stand for the item's seven LiveData fields, 0x80 for the holder, 0x100 for the item,
 * 0x200 for the listener, 0x400 for the drawable source and 0x800 for a full rebind.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.widget.TextViewEx;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.wallpaper.design.WallpaperRemixImage;
import app.prefs.live.DisplayInfo;
import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import drawable.DrawableSource;
import app.feed.items.WallpaperPreviewFeedItem;
import app.sensor.RotationScaleInfo;
import app.update2.AppUtilsKt;

public class WallpaperItemBinding2 extends PreviewActionsBinding implements PositionClickListener.ItemClickCallback {

    // pending change bits; -1 until the first binding pass
    public long dirtyFlags = -1L;

    // views
    public final TextViewEx shuffleLabel;
    /**
     * These views are added on top of those kept by PreviewActionsBinding, and each is assigned in
     * the private constructor from its slot in the bindings array.
     */
    public final View overlay;
    public final LinearLayout container;
    public final ConstraintLayout content;
    // listeners
    public final View.OnClickListener onSelectClickListener;
    public final View.OnClickListener onRemoveClickListener;
    public final View.OnClickListener onShareClickListener;
    public final View.OnClickListener onRootClickListener;

    public WallpaperItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 7, all found through layout binding tags, since no id map
        // is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private WallpaperItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observer slots, 0 to 6, used by updateLiveDataRegistration. Slots 7,
        // 2, 4 and 5 go to the superclass as imageView, tiltImageView, primaryFab and
        // secondaryFab; slots 0, 1, 3 and 6 are stored here.
        super(bindingComponent, root, 7,
                (ImageView) bindings[7],
                (TiltingImageView) bindings[2],
                (FloatingActionButton) bindings[4],
                (FloatingActionButton) bindings[5]);
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.content = (ConstraintLayout) bindings[1];
        this.content.setTag(null);
        this.overlay = (View) bindings[3];
        this.overlay.setTag(null);
        this.shuffleLabel = (TextViewEx) bindings[6];
        this.shuffleLabel.setTag(null);
        this.tiltImageView.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id handed back to onItemClick. As attached in
        // executeBindings, 1 is content, 2 primaryFab, 3 secondaryFab and 4 imageView.
        onSelectClickListener = new PositionClickListener(this, 4);
        onRemoveClickListener = new PositionClickListener(this, 2);
        onShareClickListener = new PositionClickListener(this, 3);
        onRootClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x800 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                WallpaperPreviewFeedItem stateInfo = this.mStateInfo;

                FeedEventsListener wallpaper = this.mWallpaper;
                // wallpaper != null
                boolean wallpaperJavaLangObjectNull = false;
                // stateInfo != null
                boolean stateInfoJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    // Besides the listener, the content case needs the item, because it passes the
                    // item's id, its categoryId and the designId of its current content value,
                    // with false as the last argument.
                    stateInfoJavaLangObjectNull = (stateInfo) != (null);
                    if (stateInfoJavaLangObjectNull) {

                        wallpaper.selectWallpaper(stateInfo.getId(), stateInfo.categoryId, AppUtilsKt.requireValue(stateInfo.content).designId, false);
                    }
                }
                break;
            }
            // The primaryFab and secondaryFab cases call onStop and onClear on the listener and do
            // not use the item.
            case 2: {

                FeedEventsListener wallpaper = this.mWallpaper;

                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    wallpaper.onStop();
                }
                break;
            }
            case 3: {

                FeedEventsListener wallpaper = this.mWallpaper;

                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    wallpaper.onClear();
                }
                break;
            }
            case 4: {

                WallpaperPreviewFeedItem stateInfo = this.mStateInfo;

                FeedEventsListener wallpaper = this.mWallpaper;

                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    // Only the listener is checked here, so the tapped view and the item are
                    // passed on even when the item is null.
                    wallpaper.onViewAttached(view, stateInfo);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedBindingDataHolder wallpaperSet = this.mWallpaperSet;

        Integer stateInfoBadgeCount2Value = null;
        String stateInfoTitleValue = null;
        Boolean stateInfoFavoriteValue = null;
        RotationScaleInfo stateInfoFooterLabelValue = null;
        Integer stateInfoBadgeCountValue = null;
        WallpaperRemixImage stateInfoContentValue = null;
        WallpaperPreviewFeedItem stateInfo = this.mStateInfo;
        PreviewType stateInfoPreviewType = null;
        Boolean stateInfoCanFavoriteValue = null;
        // stateInfo.enabled
        boolean stateInfoEnabled = false;
        // stateInfo.selected
        boolean stateInfoSelected = false;
        LiveData<Integer> stateInfoBadgeCount = null;
        DisplayInfo wallpaperSetWindowDimens = null;
        LiveData<RotationScaleInfo> stateInfoFooterLabel = null;
        LiveData<WallpaperRemixImage> stateInfoContent = null;
        DrawableSource previewHandler = this.mPreviewHandler;
        LiveData<Integer> stateInfoBadgeCount2 = null;
        LiveData<Boolean> stateInfoCanFavorite = null;
        // stateInfo.title
        LiveData<String> stateInfoTitle = null;
        LiveData<Boolean> stateInfoFavorite = null;

        // 0xdff covers every bit except 0x200. wallpaper is read only in onItemClick, so setting it
        // requests a rebind that binds nothing here.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0x880 is a subset of 0xd9c, so the window size is read exactly when the holder
            // changed (0x80) or on a full rebind, the same mask used where the width is applied.
            if ((dirtyFlags & 0xd9cL) != 0 && (dirtyFlags & 0x880L) != 0) {

                    // wallpaperSet.getWindowDimens()
                    wallpaperSetWindowDimens = (wallpaperSet != null) ? wallpaperSet.getWindowDimens() : null;
            }
            // 0x901 is 0x800 | 0x100 | 0x1, so the overlay tint is recomputed on a full rebind, on
            // a new item, or when slot 0 emits. Example: if only badgeCount2 emits, dirtyFlags is
            // 0x1, and this block and its setTintAlpha call are the only ones that run.
            if ((dirtyFlags & 0x901L) != 0) {

                    // stateInfo.badgeCount2
                    stateInfoBadgeCount2 = (stateInfo != null) ? stateInfo.badgeCount2 : null;
                    // Registering slot 0 makes later emissions set 0x1. When there is no item,
                    // null is registered, which drops the old observation.
                    updateLiveDataRegistration(0, stateInfoBadgeCount2);

                    if (stateInfoBadgeCount2 != null) {
                        // read stateInfo.badgeCount2.getValue()
                        stateInfoBadgeCount2Value = stateInfoBadgeCount2.getValue();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    // stateInfo.footerLabel
                    stateInfoFooterLabel = (stateInfo != null) ? stateInfo.footerLabel : null;
                    updateLiveDataRegistration(1, stateInfoFooterLabel);

                    if (stateInfoFooterLabel != null) {
                        // read stateInfo.footerLabel.getValue()
                        stateInfoFooterLabelValue = stateInfoFooterLabel.getValue();
                    }
            }
            // setUseWallpaperIcon takes the LiveData itself together with the holder. The LiveData
            // is therefore fetched and re-registered on a holder change (0x80), as well as on a
            // new item or an emission of slot 3.
            if ((dirtyFlags & 0x988L) != 0) {

                    // stateInfo.badgeCount
                    stateInfoBadgeCount = (stateInfo != null) ? stateInfo.badgeCount : null;
                    updateLiveDataRegistration(3, stateInfoBadgeCount);

                    if ((dirtyFlags & 0x908L) != 0) {

                            if (stateInfoBadgeCount != null) {
                                // read stateInfo.badgeCount.getValue()
                                stateInfoBadgeCountValue = stateInfoBadgeCount.getValue();
                            }
                    }
            }
            // setShuffleLabel also takes the LiveData and the holder, so 0x990 includes 0x80.
            // Example: a title emission sets 0x10, which passes 0xdff, 0x990 and 0x910 but no
            // other mask, so only the shuffle label is rebound.
            if ((dirtyFlags & 0x990L) != 0) {

                    // stateInfo.title
                    stateInfoTitle = (stateInfo != null) ? stateInfo.title : null;
                    updateLiveDataRegistration(4, stateInfoTitle);

                    if ((dirtyFlags & 0x910L) != 0) {

                            if (stateInfoTitle != null) {
                                // read stateInfo.title.getValue()
                                stateInfoTitleValue = stateInfoTitle.getValue();
                            }
                    }
            }
            // enabled and selected are plain fields, so they are re-read only on a new item or a
            // full rebind. With no item both stay false, which leaves imageView not visible and
            // not selected.
            if ((dirtyFlags & 0x900L) != 0) {

                    if (stateInfo != null) {
                        // read stateInfo.enabled
                        stateInfoEnabled = stateInfo.enabled;
                        // read stateInfo.selected
                        stateInfoSelected = stateInfo.selected;
                    }
            }
            // isFavorite drives the vertical tilt inversion and canFavorite the horizontal one.
            // Both adapters may receive a null Boolean when there is no item or no value.
            if ((dirtyFlags & 0x920L) != 0) {

                    // stateInfo.isFavorite
                    stateInfoFavorite = (stateInfo != null) ? stateInfo.isFavorite : null;
                    updateLiveDataRegistration(5, stateInfoFavorite);

                    if (stateInfoFavorite != null) {
                        // read stateInfo.isFavorite.getValue()
                        stateInfoFavoriteValue = stateInfoFavorite.getValue();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    // stateInfo.canFavorite
                    stateInfoCanFavorite = (stateInfo != null) ? stateInfo.canFavorite : null;
                    updateLiveDataRegistration(6, stateInfoCanFavorite);

                    if (stateInfoCanFavorite != null) {
                        // read stateInfo.canFavorite.getValue()
                        stateInfoCanFavoriteValue = stateInfoCanFavorite.getValue();
                    }
            }
            // 0xd84 combines the content bit 0x4 with the item, holder, drawable source and
            // full-rebind bits, because setDrawableUriLD takes the content LiveData, previewType,
            // the DrawableSource and the holder. previewType is a plain field read alongside.
            if ((dirtyFlags & 0xd84L) != 0) {

                    // stateInfo.content
                    stateInfoContent = (stateInfo != null) ? stateInfo.content : null;
                    updateLiveDataRegistration(2, stateInfoContent);
                    // read stateInfo.previewType
                    stateInfoPreviewType = (stateInfo != null) ? stateInfo.previewType : null;

                    if ((dirtyFlags & 0x904L) != 0) {

                            if (stateInfoContent != null) {
                                // read stateInfo.content.getValue()
                                stateInfoContentValue = stateInfoContent.getValue();
                            }
                    }
            }
        }

        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            this.imageView.setOnClickListener(onSelectClickListener);
            this.content.setOnClickListener(onRootClickListener);
            this.primaryFab.setOnClickListener(onRemoveClickListener);
            this.secondaryFab.setOnClickListener(onShareClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            DataBindingAdapters.setIsVisible(this.imageView, stateInfoEnabled);
            this.imageView.setSelected(stateInfoSelected);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                FeedBindingAdaptersKt.setHorizontalItemWidth(this.container, wallpaperSetWindowDimens);
        }
        if ((dirtyFlags & 0x901L) != 0) {

                FeedBindingAdaptersKt.setTintAlpha(this.overlay, stateInfoBadgeCount2Value);
        }
        if ((dirtyFlags & 0x990L) != 0) {

                // Receives the title LiveData rather than its value, together with the holder,
                // which may be null.
                FeedBindingAdaptersKt.setShuffleLabel(this.shuffleLabel, stateInfoTitle, wallpaperSet);
        }
        if ((dirtyFlags & 0x902L) != 0) {

                FeedBindingAdaptersKt.setRotationInfo(this.tiltImageView, stateInfoFooterLabelValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

                FeedBindingAdaptersKt.setTiltInvertHorizontal(this.tiltImageView, stateInfoCanFavoriteValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

                FeedBindingAdaptersKt.setTiltInvertVertical(this.tiltImageView, stateInfoFavoriteValue);
        }
        if ((dirtyFlags & 0xd84L) != 0) {

                FeedBindingAdaptersKt.setDrawableUriLD(this.tiltImageView, stateInfoContent, stateInfoPreviewType, previewHandler, wallpaperSet);
        }
        if ((dirtyFlags & 0x988L) != 0) {

                FeedBindingAdaptersKt.setUseWallpaperIcon(this.secondaryFab, stateInfoBadgeCount, wallpaperSet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateInfoBadgeCount2((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStateInfoFooterLabel((LiveData<RotationScaleInfo>) object, fieldId);
            case 2 :
                return onChangeStateInfoContent((MutableLiveData<WallpaperRemixImage>) object, fieldId);
            case 3 :
                return onChangeStateInfoBadgeCount((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeStateInfoTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeStateInfoFavorite((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeStateInfoCanFavorite((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateInfoBadgeCount2(LiveData<Integer> StateInfoBadgeCount2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoFooterLabel(LiveData<RotationScaleInfo> StateInfoFooterLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoContent(MutableLiveData<WallpaperRemixImage> StateInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoBadgeCount(LiveData<Integer> StateInfoBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoTitle(MutableLiveData<String> StateInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoFavorite(LiveData<Boolean> StateInfoFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoCanFavorite(LiveData<Boolean> StateInfoCanFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (4 == variableId) {
                setWallpaperSet((FeedBindingDataHolder) variable);
            }
            else if (5 == variableId) {
                setStateInfo((WallpaperPreviewFeedItem) variable);
            }
            else if (7 == variableId) {
                setWallpaper((FeedEventsListener) variable);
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
    public void setPreviewHandler(DrawableSource PreviewHandler) {
        this.mPreviewHandler = PreviewHandler;
        synchronized (this) {
                this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setWallpaperSet(FeedBindingDataHolder WallpaperSet) {
        this.mWallpaperSet = WallpaperSet;
        synchronized (this) {
                this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStateInfo(WallpaperPreviewFeedItem StateInfo) {
        this.mStateInfo = StateInfo;
        synchronized (this) {
                this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWallpaper(FeedEventsListener Wallpaper) {
        // The new listener is used by onItemClick on the next tap.
        this.mWallpaper = Wallpaper;
        synchronized (this) {
                this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
