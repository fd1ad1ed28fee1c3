/*
 * Shows a locked container while the bound SettingsState is not unlocked, by observing the state's
 * unlocked LiveData. Three dirty bits drive it: 0x1 when that LiveData changes, 0x2 when a new
 * state is set and 0x4 from invalidateAll. executeBindings re-reads and applies the value whenever
 * any of them is set.
 */
package app.settings.binding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import settings.SettingsState;

public class VisibilityItemBinding extends ConstraintItemBinding {
    // dirty flag
    public long mDirtyFlags = -1L;

    public VisibilityItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root layout at 0 and the locked container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VisibilityItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1: the unlocked LiveData is observed as local field 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
        );
        // Clears the tags mapBindings used to locate the views, after the base constructor has
        // stored the container.
        this.lockedContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SettingsState viewModel = mViewModel;
        boolean viewModelNotUnlocked = false;

        // Mask 0x7 covers all three bits, so any LiveData change, new state or invalidate
        // refreshes the container.
        long dirtyFlagsAndViewModelUnlocked = dirtyFlags & 0x7L;
        if (dirtyFlagsAndViewModelUnlocked != 0) {
            LiveData<Boolean> viewModelUnlocked = null;
            if (viewModel != null) {
                // read viewModel.unlocked
                viewModelUnlocked = viewModel.unlocked;
            }
            // Registering on every pass moves the observer to the new state's LiveData; a null
            // state drops the registration.
            updateLiveDataRegistration(0, viewModelUnlocked);

            // read !viewModel.unlocked.getValue()
            viewModelNotUnlocked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelUnlocked != null ? viewModelUnlocked.getValue() : null));
        }
        // A null state or null value counts as not unlocked, so the container is shown; only
        // unlocked true hides it.
        if (dirtyFlagsAndViewModelUnlocked != 0) {
            DataBindingAdapters.setIsVisible(this.lockedContainer, viewModelNotUnlocked);
        }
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUnlocked((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUnlocked(final LiveData<Boolean> ViewModelUnlocked, final int fieldId) {
        // Only fieldId 0, which LiveData changes use, marks bit 0x1; returning true schedules the
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value, leaving only 0x4, which the 0x7 mask still matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 12 goes through setViewModel; any other id returns false.
        if (12 == variableId) {
            setViewModel((SettingsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final SettingsState ViewModel) {
        // Sets bit 0x2 and notifies property 12 before requesting a rebind, so the container
        // updates at the next scheduled bind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

}
