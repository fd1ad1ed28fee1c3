/*
 * Binds one TextView, which is also the layout root, to the titleData LiveData of a SettingsState.
 * Bits 0x1 (titleData changed), 0x2 (view model set by setVariable) and 0x4 (invalidateAll) all
 * fall inside mask 0x7, so any pending change rereads and rewrites the title. The registration
 * uses local id 0, which onFieldChange maps back to 0x1.
 */
package app.settings.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import settings.SettingsState;

public class SettingsTitleBindingImpl extends AbstractViewModelBinding {

    /**
     * All bits start set until the constructor's invalidateAll() call replaces them with 0x4.
     */
    public long dirtyFlags = -1;

    public SettingsTitleBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SettingsTitleBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 1 is the slot for the titleData registration under id 0.
        super(bindingComponent, root, 1, 1);
        // The single mapped view at slot 0 is the root itself, which serves as the title.
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public final TextView titleText;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving mid-pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsState viewModel = this.viewModel;
        CharSequence titleData = null;
        final long changedFlags = dirtyFlags & 0x7L;
        if (changedFlags != 0) {
            // read viewModel == null ? null : viewModel.titleData
            final LiveData titleDataLive = viewModel != null ? viewModel.titleData : null;
            // Moves the observer onto the current view model's titleData, or removes it when that
            // is null.
            updateLiveDataRegistration(0, titleDataLive);
            if (titleDataLive != null) {
                titleData = (CharSequence) titleDataLive.getValue();
            }
        }
        if (changedFlags != 0) {
            // A null view model or null value sets the text to null.
            TextViewBindingAdapter.setText(this.titleText, titleData);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleData((LiveData) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleData(final LiveData ViewModelTitleData, final int fieldId) {
        // Only fieldId 0 marks the title; returning true lets ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
       // Only variable id 12 is handled; any other id returns false and changes nothing.
       boolean settingsState = (12 == variableId);
        if (settingsState) {
            this.viewModel = (SettingsState) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x2;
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
            // 0x4 falls inside mask 0x7, so the next pass rereads and rewrites the title.
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

}
