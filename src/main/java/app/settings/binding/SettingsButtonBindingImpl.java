/*
 * Binds a settings button to a SettingsState, taking its text, enabled state and click handling
 * from the view model. Changes arrive as bits in dirtyFlags: 0x1 from titleData, 0x2 from enabled,
 * 0x4 from setVariable, 0x8 from invalidateAll. executeBindings rereads and reapplies only the
 * parts whose mask meets those bits. LiveData is registered under local ids 0 and 1, which
 * onFieldChange maps back to 0x1 and 0x2.
 */
package app.settings.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

import settings.SettingsState;

public class SettingsButtonBindingImpl extends AbstractViewModelBinding {

    /**
     * All bits start set until the constructor's invalidateAll() call replaces them with 0x8.
     */
    public long dirtyFlags = -1;

    public SettingsButtonBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SettingsButtonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 2 gives one slot per LiveData registration; the bindings array holds the
        // root ConstraintLayout at 0 and the button at 1.
        super(bindingComponent, root, 2, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public final MaterialButton button;

    public ButtonClickListener callback;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits that survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsState viewModel = this.viewModel;
        boolean enabled = false;
        ButtonClickListener callback = null;
        CharSequence titleData;
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel == null ? null : viewModel.titleData
            if ((dirtyFlags & 0xdL) != 0) {
                final LiveData titleDataLive = viewModel != null ? viewModel.titleData : null;
                // Re-registering moves the observer to the current LiveData, or drops it when that
                // is null; id 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, titleDataLive);
                if (titleDataLive != null) {
                    titleData = (CharSequence) titleDataLive.getValue();
                } else {
                    titleData = null;
                }
            } else {
                titleData = null;
            }
            // read viewModel == null ? null : viewModel.enabled
            if ((dirtyFlags & 0xeL) != 0) {
                final LiveData<Boolean> enabledLive = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(1, enabledLive);
                // safeUnbox turns a null value into false, so the button stays disabled until
                // enabled holds true.
                enabled = ViewDataBinding.safeUnbox(enabledLive != null ? enabledLive.getValue() : null);
            }
            // Mask 0xc is hit only by a new view model or invalidateAll; with a null view model
            // callback stays null, and the step below clears the click handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                callback = this.callback;
                // One listener object is kept, and only its viewModel field is swapped on each
                // rebind.
                if (callback == null) {
                    callback = new ButtonClickListener();
                    this.callback = callback;
                }
                callback.viewModel = viewModel;
            }
        } else {
            titleData = null;
        }
        // Apply steps reuse the read masks, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, titleData);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleData((LiveData) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelEnabled((LiveData<Boolean>) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(final LiveData ViewModelTitleData, final int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(final LiveData<Boolean> ViewModelEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
       // Only variable id 12 is handled; any other id returns false and leaves state unchanged.
       final boolean settingsState = (12 == variableId);
        if (settingsState) {
            // The cast throws ClassCastException if the value is not a SettingsState.
            this.viewModel = (SettingsState) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return settingsState;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask used by executeBindings, so the next pass rebinds text,
            // enabled state and click handler.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    /**
     * Forwards each click to handleClick on the view model assigned during executeBindings.
     */
    public static class ButtonClickListener implements View.OnClickListener {

        public SettingsState viewModel;

        @Override
        public void onClick(final View view) {
            viewModel.handleClick(view);
        }

    }

}
