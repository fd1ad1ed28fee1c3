/*
 * Binds one audio preview card in the feed from an AudioPreviewFeedItem, a FeedBindingDataHolder,
 * a DrawableSource and a FeedEventsListener. It drives author and label texts, item width, a
 * buffering animation and playback icon, a dim tint on the playback indicator, and a tilting image
 * with rotation, invert flags and drawable. Five LiveData values of the view model are observed in
 * slots 0 to 4. Their changes, like the setters, only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits and runs only the adapters whose mask
 * matches. A tap on the card reaches onItemClick, which asks the listener to play the current
 * remix.
 */
package app.ui.binding;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.airbnb.lottie.LottieAnimationView;

import app.wallpaper.design.WallpaperRemix;
import drawable.DrawableSource;
import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.AudioPreviewFeedItem;
import app.sensor.RotationScaleInfo;

public class FeedVideoItemBinding extends WallpaperPreviewBinding3 implements PositionClickListener.ItemClickCallback {

    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final View mPlaybackIndicator;
    public final TextView mTitleView;
    /**
     * Built once with source id 1 and attached to the card only on a full pass (bit 0x400).
     */
    public final View.OnClickListener mCallback;

    public FeedVideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected, and their array positions decide which field gets which view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FeedVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per LiveData registered in executeBindings.
        // Indices: 7 author text, 4 loading animation, 5 preview image, 2 tilt image, 1 card; then
        // 0 root, 3 playback indicator and 6 label view below.
        super(bindingComponent, root, 5, (TextView) bindings[7], (LottieAnimationView) bindings[4],
                (ImageView) bindings[5], (TiltingImageView) bindings[2], (CardView) bindings[1]);
        this.titleText.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPlaybackIndicator = (View) bindings[3];
        this.mPlaybackIndicator.setTag(null);
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.previewImage.setTag(null);
        this.tiltImage.setTag(null);
        this.cardView.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Only one click source exists, so onItemClick ignores sourceId.
        mCallback = new PositionClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 0x400 alone. Every mask in executeBindings
        // contains 0x400, so the first pass refreshes all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10, following the order of
        // registration: tilt horizontal, rotation, remix, dim amount, tilt vertical. Only fieldId
        // 0 counts; anything else returns false with the flags unchanged.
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
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        case 3 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        case 4 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Assigned, not ORed, since 0x400 by itself triggers every update.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are 4, 7, 13, 9 and 3; any other id returns false so the caller knows it
        // was not applied here.
        if (4 == variableId) {
            setPreviewInfo((FeedBindingDataHolder) variable);
        }
        else if (7 == variableId) {
            setWallpaper((FeedEventsListener) variable);
        }
        else if (13 == variableId) {
            setLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setPreviewViewModel((AudioPreviewFeedItem) variable);
        }
        else if (3 == variableId) {
            setPreviewState((DrawableSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreviewState(@Nullable DrawableSource previewState) {
        // Bit 0x200 is only in mask 0x704, so a new drawable source re-reads the remix and calls
        // setDrawableUri, nothing else.
        this.mPreviewState = previewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPreviewInfo(@Nullable FeedBindingDataHolder previewInfo) {
        // Bit 0x20 is only in the audio mask 0x520, so new preview info refreshes just the
        // buffering animation and the playback icon.
        this.mPreviewInfo = previewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWallpaper(@Nullable FeedEventsListener wallpaper) {
        this.mWallpaper = wallpaper;
        // Bit 0x40 is in no mask, so a new listener changes no view; onItemClick reads mWallpaper
        // at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
    }
    @Override
    public void setPreviewViewModel(@Nullable AudioPreviewFeedItem previewViewModel) {
        // Bit 0x100 is in every view-model mask. A new view model therefore re-reads all its
        // values and re-registers all five slots, moving observation to its LiveData, or clearing
        // it when null.
        this.mPreviewViewModel = previewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets a change arriving mid-pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBindingDataHolder previewInfo = mPreviewInfo;
        AudioPreviewFeedItem previewViewModel = mPreviewViewModel;
        DrawableSource previewState = mPreviewState;
        // audio url or preview info changed
        long audioDirtyFlags = dirtyFlags & 0x520L;
        java.lang.Boolean previewViewModelTiltInvertHorizontalGetValue = null;
        RotationScaleInfo previewViewModelRotationScaleInfoGetValue = null;
        java.lang.String previewViewModelAuthor = null;
        boolean previewViewModelFixedPreviewItemWidth = false;
        int previewViewModelViewType = 0;
        java.lang.CharSequence previewViewModelLabel = null;
        PreviewType previewViewModelPreviewType = null;
        WallpaperRemix previewViewModelRemixGetValue = null;
        java.lang.Integer previewViewModelDimAmountGetValue = null;
        java.lang.String previewViewModelAudioUrl = null;
        java.lang.Boolean previewViewModelTiltInvertVerticalGetValue = null;

        // 0x73f leaves out the listener bit 0x40, so a listener change alone skips every read
        // below.
        if ((dirtyFlags & 0x73fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData<java.lang.Boolean> previewViewModelTiltInvertHorizontal = null;
                if (previewViewModel != null) {
                    // read previewViewModel.tiltInvertHorizontal
                    previewViewModelTiltInvertHorizontal = previewViewModel.tiltInvertHorizontal;
                }
                // Runs even with a null view model, so the null reaches slot 0 and the previous
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, previewViewModelTiltInvertHorizontal);

                if (previewViewModelTiltInvertHorizontal != null) {
                    // read previewViewModel.tiltInvertHorizontal.getValue()
                    previewViewModelTiltInvertHorizontalGetValue = previewViewModelTiltInvertHorizontal.getValue();
                }
            }

            if ((dirtyFlags & 0x502L) != 0) {
                LiveData<RotationScaleInfo> previewViewModelRotationScaleInfo = null;
                if (previewViewModel != null) {
                    // read previewViewModel.rotationScaleInfo
                    previewViewModelRotationScaleInfo = previewViewModel.rotationScaleInfo;
                }
                updateLiveDataRegistration(1, previewViewModelRotationScaleInfo);

                if (previewViewModelRotationScaleInfo != null) {
                    // read previewViewModel.rotationScaleInfo.getValue()
                    previewViewModelRotationScaleInfoGetValue = previewViewModelRotationScaleInfo.getValue();
                }
            }

            // These four are plain fields, read only on a full pass or a new view model.
            // previewItemWidth is what setViewWidth receives as its width argument.
            if ((dirtyFlags & 0x500L) != 0 && previewViewModel != null) {
                // read previewViewModel.author
                previewViewModelAuthor = previewViewModel.author;
                // read previewViewModel.fixedPreviewItemWidth
                previewViewModelFixedPreviewItemWidth = previewViewModel.fixedPreviewItemWidth;
                // read previewViewModel.viewType
                previewViewModelViewType = previewViewModel.previewItemWidth;
                // read previewViewModel.label
                previewViewModelLabel = previewViewModel.label;
            }

            // This branch also runs for bit 0x200, because setDrawableUri needs the remix value
            // together with the preview type and the drawable source.
            if ((dirtyFlags & 0x704L) != 0) {
                LiveData<WallpaperRemix> previewViewModelRemix = null;
                if (previewViewModel != null) {
                    // read previewViewModel.previewType
                    previewViewModelPreviewType = previewViewModel.previewType;
                    // read previewViewModel.remix
                    previewViewModelRemix = previewViewModel.remix;
                }
                updateLiveDataRegistration(2, previewViewModelRemix);

                if (previewViewModelRemix != null) {
                    // read previewViewModel.remix.getValue()
                    previewViewModelRemixGetValue = previewViewModelRemix.getValue();
                }
            }

            if ((dirtyFlags & 0x508L) != 0) {
                LiveData<java.lang.Integer> previewViewModelDimAmount = null;
                if (previewViewModel != null) {
                    // read previewViewModel.dimAmount
                    previewViewModelDimAmount = previewViewModel.dimAmount;
                }
                updateLiveDataRegistration(3, previewViewModelDimAmount);

                if (previewViewModelDimAmount != null) {
                    // read previewViewModel.dimAmount.getValue()
                    previewViewModelDimAmountGetValue = previewViewModelDimAmount.getValue();
                }
            }

            // audioUrl is a plain field; changing it on the same view model shows nothing until a
            // new view model, new preview info or a full pass.
            if (audioDirtyFlags != 0 && previewViewModel != null) {
                // read previewViewModel.audioUrl
                previewViewModelAudioUrl = previewViewModel.audioUrl;
            }

            if ((dirtyFlags & 0x510L) != 0) {
                LiveData<java.lang.Boolean> previewViewModelTiltInvertVertical = null;
                if (previewViewModel != null) {
                    // read previewViewModel.tiltInvertVertical
                    previewViewModelTiltInvertVertical = previewViewModel.tiltInvertVertical;
                }
                updateLiveDataRegistration(4, previewViewModelTiltInvertVertical);

                if (previewViewModelTiltInvertVertical != null) {
                    // read previewViewModel.tiltInvertVertical.getValue()
                    previewViewModelTiltInvertVerticalGetValue = previewViewModelTiltInvertVertical.getValue();
                }
            }
        }

        // author goes to titleText, label goes to mTitleView, and the root width comes from the
        // fixed-width flag plus previewItemWidth.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, previewViewModelAuthor);
            FeedBindingAdaptersKt.setViewWidth(this.mRootLayout, previewViewModelFixedPreviewItemWidth, previewViewModelViewType);
            TextViewBindingAdapter.setText(this.mTitleView, previewViewModelLabel);
        }
        if (audioDirtyFlags != 0) {
            FeedBindingAdaptersKt.setBufferingVisibility(this.loadingAnimation, previewViewModelAudioUrl, previewInfo);
            FeedBindingAdaptersKt.setAudioPlaybackIcon(this.previewImage, previewViewModelAudioUrl, previewInfo);
        }
        // Example: when dimAmount emits, onFieldChange sets 0x8. That bit passes 0x73f and 0x508
        // only, so slot 3 is re-registered, its value read, and setTintAlpha is the sole adapter
        // run.
        if ((dirtyFlags & 0x508L) != 0) {
            FeedBindingAdaptersKt.setTintAlpha(this.mPlaybackIndicator, previewViewModelDimAmountGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            FeedBindingAdaptersKt.setRotationInfo(this.tiltImage, previewViewModelRotationScaleInfoGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            FeedBindingAdaptersKt.setTiltInvertHorizontal(this.tiltImage, previewViewModelTiltInvertHorizontalGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            FeedBindingAdaptersKt.setTiltInvertVertical(this.tiltImage, previewViewModelTiltInvertVerticalGetValue);
        }
        if ((dirtyFlags & 0x704L) != 0) {
            // The remix value is null when the view model or its remix LiveData is null, or when
            // the LiveData holds no value yet.
            FeedBindingAdaptersKt.setDrawableUri(this.tiltImage, previewViewModelRemixGetValue, previewViewModelPreviewType, previewState);
        }
        // The listener carries no data; onItemClick reads the current fields, so attaching it once
        // per full pass is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // wallpaper
        FeedEventsListener wallpaper = mWallpaper;
        // previewViewModel
        AudioPreviewFeedItem previewViewModel = mPreviewViewModel;
        // wallpaper != null
        boolean wallpaperJavaLangObjectNull = false;
        // wallpaper != null && previewViewModel != null
        boolean wallpaperJavaLangObjectNullPreviewViewModelJavaLangObjectNull = false;
        // previewViewModel.remix
        LiveData<WallpaperRemix> previewViewModelRemix = null;
        // previewViewModel.remix.getValue()
        WallpaperRemix previewViewModelRemixGetValue = null;
        // previewViewModel.remix.getValue() != null
        boolean previewViewModelRemixGetValueJavaLangObjectNull = false;

        // The tap does anything only when the listener, the view model, its remix LiveData and
        // that LiveData's value are all non-null. Otherwise it is ignored, and sourceId is not
        // consulted.
        wallpaperJavaLangObjectNull = (wallpaper) != (null);
        wallpaperJavaLangObjectNullPreviewViewModelJavaLangObjectNull = (wallpaperJavaLangObjectNull) && ((previewViewModel) != (null));
        if (wallpaperJavaLangObjectNullPreviewViewModelJavaLangObjectNull) {

            previewViewModelRemix = previewViewModel.remix;

            if ((previewViewModelRemix) != (null)) {
                previewViewModelRemixGetValue = previewViewModelRemix.getValue();

                if ((previewViewModelRemixGetValue) != (null)) {
                    previewViewModelRemixGetValueJavaLangObjectNull = true;
                }
            }

            if (previewViewModelRemixGetValueJavaLangObjectNull) {

                // The remix id comes from the LiveData's value at the moment of the tap, which may
                // be newer than what was last drawn.
                wallpaper.onPlayClicked(previewViewModelRemixGetValue.getRemixId());
            }
        }
    }
}
