/*
 * Binds a switch settings row to a SwitchSettingsState. Seven LiveData fields drive the switch's
 * enabled, checked and visible state, the subtitle's text and visibility, the row background and
 * the value text, and the switch writes its checked state back into checkedLive. setVariable and
 * the LiveData callbacks only set dirty bits and request a rebind. executeBindings reads and
 * clears those bits under the lock, re-registers the affected LiveData and updates only the
 * matching views. Row clicks reach the state's handleClick through one reused SwitchClickHandler,
 * and actionButton clicks reach onItemClick through PositionClickListener.
 */
package app.settings.binding;

import action.databinding.DataBindingAdapters;
import action.settings.SettingsBindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.support.ContextHelper;
import ui.listeners.PositionClickListener;
import art.cryptowalls.playstore.R;
import settings.SettingsState;
import settings.SwitchSettingsState;

import java.util.Objects;

public class SwitchItemBinding extends SettingsRowBinding implements PositionClickListener.ItemClickCallback {


    /**
     * Forwards row clicks to SwitchSettingsState.handleClick; executeBindings keeps one instance
     * and replaces its viewModel on each new state.
     */
    public static class SwitchClickHandler implements View.OnClickListener {
        public SwitchSettingsState viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.handleClick(arg0);
        }
    }
    /**
     * Binding-array slots 6 and 7 come from these view ids; the other slots come from layout tags.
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
     * Attached only on a full invalidation. It reads data on each change, so with no state or a
     * null checkedLive the new value is dropped. Setting checkedLive re-enters through slot 1 and
     * bit 2, and setChecked skips a switch whose state already matches, which ends the loop.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse binding: pushes the switch state into data.checkedLive
                boolean checked = ((SwitchCompat) toggle).isChecked();
                SettingsState dataVal = (SwitchSettingsState) data;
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
     * Dirty bits: 1 enabled, 2 checkedLive, 4 summaryData, 8 summaryResource, 16 switchEnabled, 32
     * backgroundResource, 64 textResource (LiveData slots 0 to 6), 128 new state, 256
     * invalidateAll. The constructor overwrites the -1 start value with 256.
     */
    public long mDirtyFlags = -1;
    public SwitchClickHandler clickHandler;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 8-slot view array must exist before super() runs, which is why construction goes
        // through a second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each observed LiveData. Slot 5 is the switch, 6
        // configIcon, 3 actionButton, 1 plusButton, 7 titleText, 4 subtitleText, 2 valueText, and
        // slot 0 is the root.
        super(bindingComponent, root, 7, (SwitchCompat) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        // Binding tags are cleared on the tagged views only; slots 6 and 7 were found by id and
        // keep theirs.
        this.root.setTag(null);
        ((SwitchCompat) this.toggle).setTag(null);
        this.actionButton.setTag(null);
        ((ImageView) this.plusButton).setTag(null);
        this.subtitleText.setTag(null);
        ((TextView) this.valueText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 identifies actionButton clicks in onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets bit 256 so that the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock; bits that callbacks set during
        // this pass survive and cause another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SwitchSettingsState data = (SwitchSettingsState) this.data;
        boolean dataEnabledD = false;
        boolean dataCheckedD = false;
        // The three resource LiveData are declared outside their blocks because the apply step
        // passes the LiveData objects themselves, not their current values, to the adapters.
        LiveData<java.lang.Integer> dataTextResource = null;
        boolean dataSwitchEnabledD = false;
        LiveData<java.lang.Integer> dataBackgroundResource = null;
        LiveData<java.lang.Integer> dataSummaryResource = null;
        java.lang.CharSequence dataSummaryD = null;
        SwitchItemBinding.SwitchClickHandler dataViewClickHandler = null;

        // 511 covers all nine bits. For example, a summaryResource change alone sets 8, so only
        // the 392 blocks run, re-registering slot 3 and rebinding the subtitle text.
        if ((dirtyFlags & 511L) != 0) {


                // 385 = 256 + 128 + 1, so the enabled block runs on a full invalidation, a new
                // state, or an enabled change.
                if ((dirtyFlags & 385L) != 0) {

                        LiveData<Boolean> dataEnabled = null;
                        if (data != null) {
                            dataEnabled = data.enabled;
                        }

                        // Slot numbers here must match the onFieldChange cases, or a change would
                        // set another field's dirty bit.
                        this.updateLiveDataRegistration(0, dataEnabled);


                        Boolean dataEnabledDataEnabled = null;
                        if (dataEnabled != null) {
                            dataEnabledDataEnabled = dataEnabled.getValue();
                        }


                        // A null state or an unset value unboxes to false, which disables the
                        // switch.
                        dataEnabledD = ViewDataBinding.safeUnbox(dataEnabledDataEnabled);
                }
                if ((dirtyFlags & 384L) != 0) {

                        // With no state, the handler stays null and the row loses its click
                        // listener below.
                        if (data != null) {
                            if (this.clickHandler == null) {
                                this.clickHandler = new SwitchClickHandler();

                            }
                            SwitchClickHandler clickHandler = this.clickHandler;
                            clickHandler.viewModel = data;
                            dataViewClickHandler = clickHandler;
                        }
                }
                if ((dirtyFlags & 386L) != 0) {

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
                if ((dirtyFlags & 388L) != 0) {

                        LiveData<java.lang.CharSequence> dataSummary = null;
                        if (data != null) {
                            dataSummary = data.summaryData;
                        }

                        this.updateLiveDataRegistration(2, dataSummary);



                        if (dataSummary != null) {
                            dataSummaryD = dataSummary.getValue();
                        }
                }
                if ((dirtyFlags & 392L) != 0) {

                        if (data != null) {
                            dataSummaryResource = data.summaryResource;
                        }

                        this.updateLiveDataRegistration(3, dataSummaryResource);



                        if (dataSummaryResource != null) {
                            java.lang.Integer dataSummaryResourceD = dataSummaryResource.getValue();
                        }
                }
                if ((dirtyFlags & 400L) != 0) {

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
                // 416 = 256 + 128 + 32: the background resource block.
                if ((dirtyFlags & 416L) != 0) {

                        if (data != null) {
                            dataBackgroundResource = data.backgroundResource;
                        }

                        this.updateLiveDataRegistration(5, dataBackgroundResource);



                        if (dataBackgroundResource != null) {
                            java.lang.Integer dataBackgroundResourceD = dataBackgroundResource.getValue();
                        }
                }
                // 448 = 256 + 128 + 64: textResource, which feeds valueText.
                if ((dirtyFlags & 448L) != 0) {

                        if (data != null) {
                            dataTextResource = data.textResource;
                        }

                        this.updateLiveDataRegistration(6, dataTextResource);



                        if (dataTextResource != null) {
                            java.lang.Integer dataTextResourceD = dataTextResource.getValue();
                        }
                }
            }
            // Mask 384 means a new state or a full invalidation only; these adapters take the
            // state object directly, so only replacing the state or invalidating re-runs them.
            if ((dirtyFlags & 384L) != 0) {
                this.root.setOnClickListener(dataViewClickHandler);
                SettingsBindingAdapterKt.bindItemHeight(this.root, data);
                this.actionButton.setImageDrawable(null);
                SettingsBindingAdapterKt.hideView(this.actionButton, null);
                SettingsBindingAdapterKt.bindIcon((ImageView) this.plusButton, data);
            }
            if ((dirtyFlags & 416L) != 0) {
                SettingsBindingAdapterKt.setBackgroundResIdLiveData(this.root, dataBackgroundResource);
            }
            if ((dirtyFlags & 385L) != 0) {
                SettingsBindingAdapterKt.setEnabledAlpha(this.root, dataEnabledD);
    			((SwitchCompat) this.toggle).setEnabled(dataEnabledD);
            }
            if ((dirtyFlags & 386L) != 0) {
                CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.toggle, dataCheckedD);
            }
            if ((dirtyFlags & 400L) != 0) {
                DataBindingAdapters.setIsVisible((SwitchCompat) this.toggle, dataSwitchEnabledD);
            }
            // Bit 256 alone: the listeners go on once per full invalidation and look up the
            // current state when they fire, so a new state needs no re-attach.
            if ((dirtyFlags & 256L) != 0) {
                CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.toggle, null, checkedListener);
                this.actionButton.setOnClickListener(clickListener);
            }
            // The subtitle's text comes from summaryResource while its visibility comes from
            // summaryData, so different bits refresh the two.
            if ((dirtyFlags & 392L) != 0) {
                SettingsBindingAdapterKt.setTextResIdLiveData(this.subtitleText, dataSummaryResource);
            }
            if ((dirtyFlags & 388L) != 0) {
                SettingsBindingAdapterKt.bindSummaryVisibility(this.subtitleText, dataSummaryD);
            }
            if ((dirtyFlags & 448L) != 0) {
                SettingsBindingAdapterKt.setTextResIdLiveData((TextView) this.valueText, dataTextResource);
            }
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
            mDirtyFlags = 256;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeDataEnabled((LiveData<Boolean>) object, fieldId);
        case 1:
            return onChangeDataChecked((MutableLiveData<Boolean>) object, fieldId);
        case 2:
            return onChangeDataSummary((LiveData<java.lang.CharSequence>) object, fieldId);
        case 3:
            return onChangeDataSummaryResource((LiveData<java.lang.Integer>) object, fieldId);
        case 4:
            return onChangeDataSwitchEnabled((LiveData<Boolean>) object, fieldId);
        case 5:
            return onChangeDataBackgroundResource((LiveData<java.lang.Integer>) object, fieldId);
        case 6:
            return onChangeDataTextResource((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEnabled(LiveData<Boolean> data, int fieldId) {
        // Only field id 0 is handled; that is the id a LiveData observer reports for a change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataChecked(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSummary(LiveData<java.lang.CharSequence> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSummaryResource(LiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSwitchEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackgroundResource(LiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTextResource(LiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled and other ids return false; the cast throws ClassCastException
        // unless the value is a SwitchSettingsState.
        if (12 == variableId) {
            this.data = (SwitchSettingsState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }




    @Override
    public final void onItemClick(int source, View rootView) {
        final SwitchSettingsState data = (SwitchSettingsState) this.data;
        boolean hasData = data != null;
        if (hasData) {
            Objects.requireNonNull(data);
        }
    }

}
