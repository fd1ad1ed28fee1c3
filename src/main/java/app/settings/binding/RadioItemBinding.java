/*
 * Binds a radio-button settings row to a SettingsState. Five LiveData fields of the state are kept
 * in sync with the row's views, and the radio writes its checked state back into checkedLive.
 * setVariable and the LiveData callbacks only set dirty bits and request a rebind. executeBindings
 * then reads and clears those bits under the lock, re-registers only the affected LiveData and
 * pushes their values into the views. Row clicks reach the state's handleClick through one reused
 * RadioClickHandler, and actionButton clicks reach onItemClick through PositionClickListener.
 */
package app.settings.binding;

import action.databinding.DataBindingAdapters;
import action.settings.SettingsBindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.ContextHelper;
import ui.listeners.PositionClickListener;
import art.cryptowalls.playstore.R;
import settings.SettingsState;

import java.util.Objects;

public class RadioItemBinding extends SettingsRowBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Adapts View.OnClickListener to SettingsState.handleClick; executeBindings creates one
     * instance lazily and replaces its viewModel whenever a new state is bound.
     */
    public static class RadioClickHandler implements View.OnClickListener {
        public SettingsState viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.handleClick(arg0);
        }
    }

    /**
     * Slots 6 and 7 of the binding array are found by these view ids rather than by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_item_config_icon, 6);
        sViewsWithIds.put(R.id.settings_item_plus_button, 7);
    }

    public final android.view.View.OnClickListener clickListener;
    // views
    public final ConstraintLayout root;

    /**
     * Attached only on a full invalidation. When no state is bound, or checkedLive is null, the
     * new checked value is dropped. Writing checkedLive fires onFieldChange slot 1 and bit 2,
     * which rebinds setChecked; that adapter leaves the button alone when its state already
     * matches, so the round trip ends there.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: pushes the radio button state into data.checkedLive
            boolean checked = ((AppCompatRadioButton) toggle).isChecked();
            SettingsState dataVal = (SettingsState) data;
            boolean hasData = dataVal != null;
            if (hasData) {
                MutableLiveData<Boolean> checkedLiveVal = dataVal.checkedLive;
                boolean hasCheckedLive = checkedLiveVal != null;
                if (hasCheckedLive) {
                    checkedLiveVal.setValue(checked);
                }
            }
        }
    };

    /**
     * Dirty bits: 1 enabled, 2 checkedLive, 4 summaryData, 8 titleData, 16 switchEnabled (LiveData
     * slots 0 to 4), 32 a new state from setVariable, and 64 invalidateAll. Every mask except the
     * bare 64 includes both 32 and 64, so a new state or a full invalidation refreshes every view.
     */
    public long mDirtyFlags = -1;
    public RadioClickHandler clickHandler;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view array has to exist before super() is called, so it is built here and handed to
        // a second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields (0 to 4) are reserved for LiveData observation. Slot order differs
        // from parameter order: 5 is the radio, 6 configIcon, 3 actionButton, 1 plusButton, 7
        // titleText, 4 subtitleText and 2 valueText.
        super(bindingComponent, root, 5, (AppCompatRadioButton) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        // Binding tags are cleared on the tagged views only; configIcon and titleText, found by
        // id, keep their tags.
        this.root.setTag(null);
        ((AppCompatRadioButton) this.toggle).setTag(null);
        this.actionButton.setTag(null);
        ((ImageView) this.plusButton).setTag(null);
        this.subtitleText.setTag(null);
        ((TextView) this.valueText).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 identifies actionButton clicks in onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the -1 start value with bit 64 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so callbacks that fire while the
        // views are updated mark bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SettingsState data = (SettingsState) this.data;
        boolean dataEnabledD = false;
        boolean dataCheckedD = false;
        boolean dataSwitchEnabledD = false;
        CharSequence dataSummaryD = null;
        CharSequence dataTitleD = null;
        RadioItemBinding.RadioClickHandler dataViewClickHandler = null;

        // 127 is all seven bits; this outer test only skips the reads when nothing is dirty.
        if ((dirtyFlags & 127L) != 0) {


            // 97 = 64 + 32 + 1, so enabled is re-read on a full invalidation, a new state, or an
            // enabled change. If only bit 8 is set (the title changed), 8 & 97 = 0, so enabled is
            // neither re-registered nor re-applied.
            if ((dirtyFlags & 97L) != 0) {

                LiveData<Boolean> dataEnabled = null;
                if (data != null) {
                    dataEnabled = data.enabled;
                }

                // Registering in slot 0 drops the observer on any LiveData previously held there
                // and routes changes of this one to onFieldChange case 0; a null source only
                // unregisters.
                this.updateLiveDataRegistration(0, dataEnabled);


                Boolean dataEnabledDataEnabled = null;
                if (dataEnabled != null) {
                    dataEnabledDataEnabled = dataEnabled.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing state or an unset value
                // disables the radio.
                dataEnabledD = ViewDataBinding.safeUnbox(dataEnabledDataEnabled);
            }
            if ((dirtyFlags & 96L) != 0) {

                // With no state, dataViewClickHandler stays null and the row's click listener is
                // removed below.
                if (data != null) {
                    if (this.clickHandler == null) {
                        this.clickHandler = new RadioClickHandler();

                    }
                    RadioClickHandler clickHandler = this.clickHandler;
                    clickHandler.viewModel = data;
                    dataViewClickHandler = clickHandler;
                }
            }
            if ((dirtyFlags & 98L) != 0) {

                LiveData<Boolean> dataChecked = null;
                if (data != null) {
                    dataChecked = data.checkedLive;
                }

                this.updateLiveDataRegistration(1, dataChecked);


                Boolean dataCheckedDataChecked = null;
                if (dataChecked != null) {
                    dataCheckedDataChecked = dataChecked.getValue();
                }


                dataCheckedD = ContextHelper.booleanOrFalse(dataCheckedDataChecked);
            }
            if ((dirtyFlags & 100L) != 0) {

                LiveData<CharSequence> dataSummary = null;
                if (data != null) {
                    dataSummary = data.summaryData;
                }

                this.updateLiveDataRegistration(2, dataSummary);



                if (dataSummary != null) {
                    dataSummaryD = dataSummary.getValue();
                }
            }
            // titleData feeds valueText, not titleText.
            if ((dirtyFlags & 104L) != 0) {

                LiveData<CharSequence> dataTitle = null;
                if (data != null) {
                    dataTitle = data.titleData;
                }

                this.updateLiveDataRegistration(3, dataTitle);



                if (dataTitle != null) {
                    dataTitleD = dataTitle.getValue();
                }
            }
            if ((dirtyFlags & 112L) != 0) {

                LiveData<Boolean> dataSwitchEnabled = null;
                if (data != null) {
                    dataSwitchEnabled = data.switchEnabled;
                }

                this.updateLiveDataRegistration(4, dataSwitchEnabled);


                Boolean dataSwitchEnabledDataSwitchEnabled = null;
                if (dataSwitchEnabled != null) {
                    dataSwitchEnabledDataSwitchEnabled = dataSwitchEnabled.getValue();
                }


                dataSwitchEnabledD = ViewDataBinding.safeUnbox(dataSwitchEnabledDataSwitchEnabled);
            }
        }
        // Mask 96 means a new state or a full invalidation. These calls take the state object
        // directly rather than a LiveData value: the click handler, the item height, the icon, and
        // the action button, whose drawable is cleared before it is passed to hideView.
        if ((dirtyFlags & 96L) != 0) {
            this.root.setOnClickListener(dataViewClickHandler);
            SettingsBindingAdapterKt.bindItemHeight(this.root, data);
            this.actionButton.setImageDrawable(null);
            SettingsBindingAdapterKt.hideView(this.actionButton, null);
            SettingsBindingAdapterKt.bindIcon((ImageView) this.plusButton, data);
        }
        if ((dirtyFlags & 97L) != 0) {
            SettingsBindingAdapterKt.setEnabledAlpha(this.root, dataEnabledD);
            ((AppCompatRadioButton) this.toggle).setEnabled(dataEnabledD);
        }
        if ((dirtyFlags & 98L) != 0) {
            CompoundButtonBindingAdapter.setChecked((AppCompatRadioButton) this.toggle, dataCheckedD);
        }
        if ((dirtyFlags & 112L) != 0) {
            DataBindingAdapters.setIsVisible((AppCompatRadioButton) this.toggle, dataSwitchEnabledD);
        }
        // Bit 64 alone: the listeners are attached only on a full invalidation, because they read
        // the current state through the data field when they fire.
        if ((dirtyFlags & 64L) != 0) {
            CompoundButtonBindingAdapter.setListeners((AppCompatRadioButton) this.toggle, null, checkedListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataSummaryD);
            SettingsBindingAdapterKt.bindSummaryVisibility(this.subtitleText, dataSummaryD);
        }
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.valueText, dataTitleD);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateLiveDataRegistration, and each handler sets
        // its own slot's bit. Returning true makes the library request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDataChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDataSummary((LiveData<CharSequence>) object, fieldId);
            case 3:
                return onChangeDataTitle((LiveData<CharSequence>) object, fieldId);
            case 4:
                return onChangeDataSwitchEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataEnabled(LiveData<Boolean> data, int fieldId) {
        // Only field id 0 is handled; that is the id a LiveData observer reports for a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataChecked(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSummary(LiveData<CharSequence> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(LiveData<CharSequence> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSwitchEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled and other ids return false. Bit 32 forces every state-derived
        // block to run.
        if (12 == variableId) {
            this.data = (SettingsState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onItemClick(int source, View rootView) {
        final SettingsState data = (SettingsState) this.data;
        boolean hasData = data != null;
        if (hasData) {
            Objects.requireNonNull(data);
        }
    }

}
