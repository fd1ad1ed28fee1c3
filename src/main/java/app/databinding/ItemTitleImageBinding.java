/*
 * Binds a layout with an ImageView by passing the Integer held in the LicenseKeyRootViewModel's
 * loadingVisible LiveData to DataBindingAdapters.setImageDrawable. The constructor maps three
 * views, tags the root and calls invalidateAll(). The first executeBindings() therefore reads the
 * value and registers the LiveData as local field 0. After that, a new view model (bit 0x2) or a
 * LiveData update (bit 0x1) leads to another pass that reads the value and applies it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import art.cryptowalls.playstore.R;

public class ItemTitleImageBinding extends ItemImageBinding {

    /**
     * Only the title view is found by id, and it goes in slot 2 of three. Slots 0 and 1 hold the
     * root container and the image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemTitleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemTitleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one LiveData slot used for loadingVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 alone. Mask 0x7 in executeBindings() includes that bit, so the whole binding
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 16 is handled, with a cast to LicenseKeyRootViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setItemViewModel((app.licensekey.LicenseKeyRootViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemViewModel(app.licensekey.LicenseKeyRootViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Only local field 0 exists; other indices return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which lets the base class schedule the
     * rebind.
     */
    private boolean onChangeItemViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Integer> ItemViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.licensekey.LicenseKeyRootViewModel itemViewModel = mItemViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelLoadingVisible = null;
        java.lang.Integer itemViewModelLoadingVisibleGetValue = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads the value. For example,
        // flags of 0x1 from a LiveData update give 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.loadingVisible
                    itemViewModelLoadingVisible = itemViewModel.loadingVisible;
                }
                // Registering null when there is no model stops observation of the old LiveData.
                updateLiveDataRegistration(0, itemViewModelLoadingVisible);


                if (itemViewModelLoadingVisible != null) {
                    // read itemViewModel.loadingVisible.getValue()
                    itemViewModelLoadingVisibleGetValue = itemViewModelLoadingVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or no value yet, null is passed to the adapter.
            action.databinding.DataBindingAdapters.setImageDrawable(this.imageView, itemViewModelLoadingVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.loadingVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
