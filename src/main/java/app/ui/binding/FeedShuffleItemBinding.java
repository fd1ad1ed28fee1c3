/*
 * Binds one shuffle item in the feed from three inputs: a FeedBindingDataHolder, a
 * SelectablePreviewFeedItem and a FeedEventsListener. The views are a root row, a tappable shuffle
 * container with a label, a preview image, and an action container with two floating buttons.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes just the affected values into the
 * views. Clicks go through PositionClickListener back to onItemClick, which reads the current
 * listener and view model when the tap happens.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;
import action.widget.TextViewEx;

import telmeto.feed.FeedBindingAdaptersKt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.SelectablePreviewFeedItem;
import app.prefs.live.DisplayInfo;
import app.update2.AppUtilsKt;

public class FeedShuffleItemBinding extends WallpaperActionsBinding implements PositionClickListener.ItemClickCallback {

    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public final ConstraintLayout mShuffleContainer;
    public final TextViewEx mShuffleLabel;
    /**
     * Each listener wraps this binding with a fixed source id; they are built once in the
     * constructor and attached only when the full-pass bit 0x20 is set.
     */
    public final View.OnClickListener mCallbackView;
    public final View.OnClickListener mCallbackEdit;
    public final View.OnClickListener mCallbackAdd;
    public final View.OnClickListener mCallbackShuffle;

    public FeedShuffleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected by mapBindings, and their array positions decide which field
        // receives which view below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FeedShuffleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData registrations in
        // executeBindings (slot 0 badge count, slot 1 title). Index 6 is the preview image, 2 the
        // action container, 3 the apply button and 4 the share button.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (FrameLayout) bindings[2],
                (FloatingActionButton) bindings[3], (FloatingActionButton) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mShuffleContainer = (ConstraintLayout) bindings[1];
        this.mShuffleContainer.setTag(null);
        this.mShuffleLabel = (TextViewEx) bindings[5];
        this.mShuffleLabel.setTag(null);
        this.actionContainer.setTag(null);
        this.applyButton.setTag(null);
        this.previewImage.setTag(null);
        this.shareButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Source ids route clicks in onItemClick: 1 shuffle container, 2 applyButton, 3
        // shareButton, 4 previewImage.
        mCallbackView = new PositionClickListener(this, 3);
        mCallbackEdit = new PositionClickListener(this, 4);
        mCallbackAdd = new PositionClickListener(this, 2);
        mCallbackShuffle = new PositionClickListener(this, 1);
        // invalidateAll replaces the initial -1 with the single bit 0x20. Every mask in
        // executeBindings contains that bit, so the first pass still refreshes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 maps to bit 0x1 and
        // slot 1 to bit 0x2. Only fieldId 0 marks a change; any other id, or an unknown slot,
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x20 alone already matches every update mask.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4, 5 and 7 are accepted; any other id returns false so the caller can tell the
        // variable was not applied here.
        if (4 == variableId) {
            setWallpaperInfo((FeedBindingDataHolder) variable);
        }
        else if (5 == variableId) {
            setFeedViewModel((SelectablePreviewFeedItem) variable);
        }
        else if (7 == variableId) {
            setWallpaper((FeedEventsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallpaperInfo(@Nullable FeedBindingDataHolder wallpaperInfo) {
        // Each setter keeps the same order: store the field, set its bit under the lock, notify
        // the property id, then schedule a rebind. Bit 0x4 reaches the width, label, action
        // container and icon updates, but not the preview image state.
        this.mWallpaperInfo = wallpaperInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeedViewModel(@Nullable SelectablePreviewFeedItem feedViewModel) {
        this.mFeedViewModel = feedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWallpaper(@Nullable FeedEventsListener wallpaper) {
        this.mWallpaper = wallpaper;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new listener changes no view;
            // onItemClick reads mWallpaper at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving while views
            // update sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBindingDataHolder wallpaperInfo = mWallpaperInfo;
        SelectablePreviewFeedItem feedViewModel = mFeedViewModel;
        DisplayInfo wallpaperInfoWindowDimens = null;
        LiveData<java.lang.Integer> feedViewModelLabelText = null;
        LiveData<java.lang.String> feedViewModelLabel = null;
        boolean feedViewModelIsSelecting = false;
        boolean feedViewModelIsSelected = false;

        // 0x2f is every bit except the listener bit 0x10. With only 0x10 set, the locals keep
        // their null or false defaults and no later branch runs.
        if ((dirtyFlags & 0x2fL) != 0) {
            // The dimensions stay null when wallpaperInfo is null, and that null is what
            // setHorizontalItemWidth receives.
            if ((dirtyFlags & 0x24L) != 0 && wallpaperInfo != null) {
                // read wallpaperInfo.windowDimens
                wallpaperInfoWindowDimens = wallpaperInfo.getWindowDimens();
            }

            if ((dirtyFlags & 0x2dL) != 0) {
                if (feedViewModel != null) {
                    // read feedViewModel.labelText
                    feedViewModelLabelText = feedViewModel.badgeCount;
                }
                // This runs even when feedViewModel is null, so the null reaches slot 0 and the
                // previous badgeCount LiveData is no longer observed.
                updateLiveDataRegistration(0, feedViewModelLabelText);

                if ((dirtyFlags & 0x29L) != 0 && feedViewModelLabelText != null) {
                    // read feedViewModel.labelText.getValue()
                    java.lang.Integer feedViewModelLabelTextGetValue = feedViewModelLabelText.getValue();
                }
            }

            if ((dirtyFlags & 0x2eL) != 0) {
                if (feedViewModel != null) {
                    // read feedViewModel.label
                    feedViewModelLabel = feedViewModel.title;
                }
                // Same pattern for slot 1 with the title LiveData, whose emissions come back as
                // bit 0x2.
                updateLiveDataRegistration(1, feedViewModelLabel);

                if ((dirtyFlags & 0x2aL) != 0 && feedViewModelLabel != null) {
                    // read feedViewModel.label.getValue()
                    java.lang.String feedViewModelLabelGetValue = feedViewModelLabel.getValue();
                }
            }

            // selected and enabled are plain fields read only on a new view model or a full pass.
            // Changing them on the same object shows nothing until one of those happens.
            if ((dirtyFlags & 0x28L) != 0 && feedViewModel != null) {
                // read feedViewModel.isSelected
                feedViewModelIsSelected = feedViewModel.selected;
                // read feedViewModel.isSelecting
                feedViewModelIsSelecting = feedViewModel.enabled;
            }
        }

        // Listeners are tied to fixed source ids, so they are attached once per full pass and
        // later passes leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.previewImage.setOnClickListener(mCallbackEdit);
            this.mShuffleContainer.setOnClickListener(mCallbackShuffle);
            this.applyButton.setOnClickListener(mCallbackAdd);
            this.shareButton.setOnClickListener(mCallbackView);
        }
        // enabled drives the preview image visibility, and selected drives its selected state.
        if ((dirtyFlags & 0x28L) != 0) {
            DataBindingAdapters.setIsVisible(this.previewImage, feedViewModelIsSelecting);
            this.previewImage.setSelected(feedViewModelIsSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            FeedBindingAdaptersKt.setHorizontalItemWidth(this.mRootLayout, wallpaperInfoWindowDimens);
        }
        // Example: when the title LiveData emits, only 0x2 is set. That bit matches 0x2f and 0x2e,
        // so the title is re-read and setShuffleLabel alone runs, using the current wallpaperInfo.
        if ((dirtyFlags & 0x2eL) != 0) {
            FeedBindingAdaptersKt.setShuffleLabel(this.mShuffleLabel, feedViewModelLabel, wallpaperInfo);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            FeedBindingAdaptersKt.setShuffleItem(this.actionContainer, feedViewModel, wallpaperInfo);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // setUseWallpaperIcon receives the badgeCount LiveData object itself rather than its
            // current value.
            FeedBindingAdaptersKt.setUseWallpaperIcon(this.shareButton, feedViewModelLabelText, wallpaperInfo);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // wallpaper
                FeedEventsListener wallpaper = mWallpaper;
                // wallpaper != null
                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                // Share button: onClear is called only when a listener is set, otherwise the tap
                // is dropped.
                if (wallpaperJavaLangObjectNull) {

                    wallpaper.onClear();
                }
                break;
            }
            case 4: {
                // wallpaper
                FeedEventsListener wallpaper = mWallpaper;
                // feedViewModel
                SelectablePreviewFeedItem feedViewModel = mFeedViewModel;
                // wallpaper != null
                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    // Preview image: passes the tapped view and the current view model, which may
                    // be null here.
                    wallpaper.onViewAttached(callbackArg_0, feedViewModel);
                }
                break;
            }
            case 2: {
                // wallpaper
                FeedEventsListener wallpaper = mWallpaper;
                // wallpaper != null
                boolean wallpaperJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                if (wallpaperJavaLangObjectNull) {

                    // Apply button: calls onStop on the listener.
                    wallpaper.onStop();
                }
                break;
            }
            case 1: {
                // wallpaper
                FeedEventsListener wallpaper = mWallpaper;
                // feedViewModel
                SelectablePreviewFeedItem feedViewModel = mFeedViewModel;
                // wallpaper != null
                boolean wallpaperJavaLangObjectNull = false;
                // feedViewModel != null
                boolean feedViewModelJavaLangObjectNull = false;
                // wallpaper != null && feedViewModel != null
                boolean wallpaperJavaLangObjectNullFeedViewModelJavaLangObjectNull = false;

                wallpaperJavaLangObjectNull = (wallpaper) != (null);
                feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
                wallpaperJavaLangObjectNullFeedViewModelJavaLangObjectNull = (wallpaperJavaLangObjectNull) && (feedViewModelJavaLangObjectNull);
                // Selecting needs both the listener and the view model, since remix id, category and
                // design all come from the view model.
                if (wallpaperJavaLangObjectNullFeedViewModelJavaLangObjectNull) {

                    // The id, categoryId and design id are read at tap time, so they reflect the
                    // view model as it is now, not as last bound; the last argument is always
                    // false here.
                    wallpaper.selectWallpaper(feedViewModel.getId(), feedViewModel.categoryId, AppUtilsKt.requireValue(feedViewModel.remix).getDesignId(), false);
                }
                break;
            }
        }
    }
}
