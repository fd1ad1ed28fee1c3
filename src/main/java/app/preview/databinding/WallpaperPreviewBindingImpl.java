/*
 * Keeps the wallpaper preview views in step with a WallpaperPickerViewModel through a bit set of
 * dirty flags. setVariable and the LiveData change callbacks set bits. executeBindings then
 * snapshots and clears them under the lock, reads only the model fields whose bits are set,
 * re-registers their LiveData observers and writes the text, visibility and listeners that depend
 * on them. Four LiveData strings are watched as local fields 0 to 3, the model is bit 0x10 and a
 * full invalidation is bit 0x20.
 */
package app.preview.databinding;

import action.databinding.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import picker.WallpaperPickerViewModel;

public class WallpaperPreviewBindingImpl extends WallpaperPreviewBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the two id-only views to binding slots 7 and 8, so mapBindings puts parentView and
     * solmeNix there. The other views are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 7);
        sViewsWithIds.put(R.id.solmeNix, 8);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root card occupies slot 0 and is kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Each listener carries a fixed id (card 1, lock icon 2, secondary button 3, primary button 4)
     * with this binding as callback. They are built once and attached only on a full rebind.
     */
    public final View.OnClickListener secondaryButtonClickListener;
    public final View.OnClickListener primaryButtonClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener lockIconClickListener;

    public WallpaperPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8: 0 is the card, 1 to 6 are tagged views, and 7 and 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WallpaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class there are four observed local fields, matching the LiveData
        // slots 0 to 3 used below.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (telmeto.feature.SolmeNixView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the layout's binding tags from the tagged views; parentView and solmeNix were
        // found by id and are left alone.
        this.primaryButton.setTag(null);
        this.lockIcon.setTag(null);
        this.tierLabel.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.remixLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.secondaryButton.setTag(null);
        // Lets this binding be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.secondaryButtonClickListener = new PositionClickListener(this, 3);
        this.primaryButtonClickListener = new PositionClickListener(this, 4);
        this.cardClickListener = new PositionClickListener(this, 1);
        this.lockIconClickListener = new PositionClickListener(this, 2);
        // The listeners must exist before this, because the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough: every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34,
            // 0x30, 0x38, 0x20) contains it, so all fields are reread and the listeners
            // reattached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Bit 0x10 is in every field mask but not the listener mask 0x20. A new model therefore
        // rereads all four strings and enabled2 without reattaching listeners.
        if (12 == variableId) {
            this.viewModel = (WallpaperPickerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Notifies property callbacks registered on this binding for id 12 before scheduling
            // the rebind.
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 footer, 1 caption, 2
        // subheadline, 3 headline. Any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelFooter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelSubheadline((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelHeadline((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooter(androidx.lifecycle.LiveData<java.lang.String> ViewModelFooter, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x1 feeds only the secondary button mask
        // 0x31, and returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.lifecycle.LiveData<java.lang.String> ViewModelCaption, int fieldId) {
        // Bit 0x2 is picked up only by mask 0x32, which rewrites remixLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubheadline(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubheadline, int fieldId) {
        // Bit 0x4 is picked up only by mask 0x34, which rewrites statusLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadline, int fieldId) {
        // Bit 0x8 is picked up only by mask 0x38, which rewrites tierLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change marked while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadlineD = null;
        java.lang.String viewModelCaptionD = null;
        java.lang.String viewModelSubheadlineD = null;
        java.lang.String viewModelFooterD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadline = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCaption = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubheadline = null;
        WallpaperPickerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooter = null;
        boolean viewModelEnabled = false;

        // 0x3f is the union of all six flags; if none is set, no model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a footer update sets 0x1, and 0x1 & 0x31 is nonzero, so this block runs.
            // 0x1 & 0x32 is zero, so the caption is neither reread nor rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.footer;
                    }
                    // This runs even with null, so the old observer is dropped when the model or
                    // its footer is absent, and a newly assigned LiveData gets observed.
                    updateLiveDataRegistration(0, viewModelFooter);


                    // A missing LiveData leaves the text null, and that null is still passed to
                    // the button's text setter below.
                    if (viewModelFooter != null) {
                        // read viewModel.footer.getValue()
                        viewModelFooterD = viewModelFooter.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.caption;
                    }
                    updateLiveDataRegistration(1, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.getValue()
                        viewModelCaptionD = viewModelCaption.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subheadline
                        viewModelSubheadline = viewModel.subheadline;
                    }
                    updateLiveDataRegistration(2, viewModelSubheadline);


                    if (viewModelSubheadline != null) {
                        // read viewModel.subheadline.getValue()
                        viewModelSubheadlineD = viewModelSubheadline.getValue();
                    }
            }
            // enabled2 is a plain field, not LiveData, so only a new model or full invalidation
            // rereads it. Changing it alone doesn't update the lock icon.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled2
                    viewModelEnabled = viewModel.enabled2;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.headline;
                    }
                    updateLiveDataRegistration(3, viewModelHeadline);


                    if (viewModelHeadline != null) {
                        // read viewModel.headline.getValue()
                        viewModelHeadlineD = viewModelHeadline.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the listeners; model and LiveData updates leave them
        // as they are.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.lockIcon.setOnClickListener(lockIconClickListener);
            this.cardView.setOnClickListener(cardClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model, viewModelEnabled stays false, and that false is what the adapter
            // receives.
            DataBindingAdapters.setIsVisible(this.lockIcon, viewModelEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each text setter uses the same mask as its read above, so a label is written exactly
            // when its string was reread.
            TextViewBindingAdapter.setText(this.tierLabel, viewModelHeadlineD);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.remixLabel, viewModelCaptionD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.statusLabel, viewModelSubheadlineD);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryButton, viewModelFooterD);
        }
    }

    public final void onItemClick(int sourceId, View callbackArg) {
    }
/* flag mapping
    flag 0 (0x1L): viewModel.footer
    flag 1 (0x2L): viewModel.caption
    flag 2 (0x4L): viewModel.subheadline
    flag 3 (0x8L): viewModel.headline
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): invalidate all
flag mapping end*/
}
