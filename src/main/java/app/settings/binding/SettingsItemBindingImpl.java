/*
 * Binds one settings row to a SettingsState, mirroring eight LiveData properties onto the row's
 * text views, switch and action button, and attaching row, button, icon and switch listeners. Each
 * LiveData is registered under local id 0 to 7, and its change sets the matching bit 0x1 to 0x80
 * in dirtyFlags; setVariable sets 0x100 and invalidateAll sets 0x200. executeBindings copies the
 * bits, rereads each property whose mask (its own bit plus 0x300) is hit, then applies them. The
 * switch is two-way: toggles flow into checkedLive through switchListener, and checkedLive flows
 * back to the switch.
 */
package app.settings.binding;

import action.databinding.DataBindingAdapters;
import action.settings.SettingsBindingAdapterKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import settings.SettingsState;

import java.util.Objects;

public class SettingsItemBindingImpl extends AbstractSettingsItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * All ten bits start set and stay so until the constructor's invalidateAll() call replaces them with
     * 0x200.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout root;

    /**
     * Views found by id rather than by tag: the config icon at slot 8 and the plus button at slot
     * 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_item_config_icon, 8);
        sViewsWithIds.put(R.id.settings_item_plus_button, 9);
    }

    public SettingsItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots, indexes 0 to 9, one per mapped view in the row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SettingsItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots passed to the base: 5 title, 6 switch, 8 config icon, 3 icon, 1 action image, 9
        // plus button, 4 subtitle, 2 value, 7 action button; localFieldCount 8 matches LiveData
        // ids 0 to 7.
        super(bindingComponent, root, 8, (TextView) bindings[5], (SwitchMaterial) bindings[6], (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (MaterialButton) bindings[7]);
        // Slot 0 is the row's ConstraintLayout, used for click, height and alpha binding.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.iconImage.setTag(null);
        this.actionImage.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll() raises 0x200, the bit under which executeBindings() attaches this listener to
        // iconImage.
        this.iconClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Built once in the constructor and attached to iconImage only on a pass that carries 0x200.
     */
    public final View.OnClickListener iconClickListener;

    /**
     * Created lazily in executeBindings and then reused; only its viewModel field changes between
     * binds.
     */
    public ViewModelClickListener clickListener;

    public ViewModelButtonClickListener plusClickListener;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock keeps bits raised by LiveData changes during this pass for
        // the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SettingsState viewModel = this.viewModel;
        String unlockButtonLabel;
        boolean enabled;
        ViewModelClickListener clickListener;
        ViewModelButtonClickListener plusClickListener;
        boolean checked;
        CharSequence summary;
        CharSequence title;
        boolean switchEnabled;
        boolean locked;
        String lockedSummary;
        // 0x3ff covers all ten bits. Each read below tests its own bit plus 0x300, so a new view
        // model (0x100) or invalidateAll (0x200) rereads every property.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // read viewModel == null ? null : viewModel.unlockButtonLabel
            if ((dirtyFlags & 0x301L) != 0) {
                final LiveData<String> unlockButtonLabelLive = viewModel != null ? viewModel.unlockButtonLabel : null;
                // The local id passed here must equal the case in onFieldChange() whose handler sets the same
                // bit. Here that is id 0 and bit 0x1.
                updateLiveDataRegistration(0, unlockButtonLabelLive);
                if (unlockButtonLabelLive != null) {
                    unlockButtonLabel = unlockButtonLabelLive.getValue();
                } else {
                    unlockButtonLabel = null;
                }
            } else {
                unlockButtonLabel = null;
            }
            // read viewModel == null ? null : viewModel.enabled
            if ((dirtyFlags & 0x302L) != 0) {
                final LiveData<Boolean> enabledLive = viewModel != null ? viewModel.enabled : null;
                // Id 1 maps to case 1 in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, enabledLive);
                // safeUnbox maps null to false, so a missing enabled value dims the row and
                // disables the switch.
                enabled = ViewDataBinding.safeUnbox(enabledLive != null ? enabledLive.getValue() : null);
            } else {
                enabled = false;
            }
            // click listeners are reused and only rebound to the current view model
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ViewModelClickListener();
                    this.clickListener = clickListener;
                }
                clickListener.viewModel = viewModel;
                plusClickListener = this.plusClickListener;
                if (plusClickListener == null) {
                    plusClickListener = new ViewModelButtonClickListener();
                    this.plusClickListener = plusClickListener;
                }
                plusClickListener.viewModel = viewModel;
            } else {
                clickListener = null;
                plusClickListener = null;
            }
            // read viewModel == null ? null : viewModel.checkedLive
            if ((dirtyFlags & 0x304L) != 0) {
                final LiveData checkedLive = viewModel != null ? viewModel.checkedLive : null;
                updateLiveDataRegistration(2, checkedLive);
                // A null LiveData or value unboxes to false, leaving the switch unchecked.
                checked = ViewDataBinding.safeUnbox(checkedLive != null ? (Boolean) checkedLive.getValue() : null);
            } else {
                checked = false;
            }
            // read viewModel == null ? null : viewModel.summaryData
            if ((dirtyFlags & 0x308L) != 0) {
                final LiveData summaryLive = viewModel != null ? viewModel.summaryData : null;
                updateLiveDataRegistration(3, summaryLive);
                if (summaryLive != null) {
                    summary = (CharSequence) summaryLive.getValue();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            // read viewModel == null ? null : viewModel.titleData
            if ((dirtyFlags & 0x310L) != 0) {
                final LiveData titleLive = viewModel != null ? viewModel.titleData : null;
                updateLiveDataRegistration(4, titleLive);
                if (titleLive != null) {
                    title = (CharSequence) titleLive.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // read viewModel == null ? null : viewModel.switchEnabled
            if ((dirtyFlags & 0x320L) != 0) {
                // switchEnabled decides whether the switch is shown at all, through setIsVisible
                // below, not whether it is enabled.
                final LiveData switchEnabledLive = viewModel != null ? viewModel.switchEnabled : null;
                updateLiveDataRegistration(5, switchEnabledLive);
                switchEnabled = ViewDataBinding.safeUnbox(switchEnabledLive != null ? (Boolean) switchEnabledLive.getValue() : null);
            } else {
                switchEnabled = false;
            }
            // read viewModel == null ? null : viewModel.unlocked
            if ((dirtyFlags & 0x340L) != 0) {
                final LiveData<Boolean> unlockedLive = viewModel != null ? viewModel.unlocked : null;
                updateLiveDataRegistration(6, unlockedLive);
                // locked negates unlocked after null becomes false. Example: unlocked null gives
                // false, so locked is true and the unlock button shows; unlocked true gives locked
                // false and hides it.
                locked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(unlockedLive != null ? unlockedLive.getValue() : null));
            } else {
                locked = false;
            }
            // read viewModel == null ? null : viewModel.lockedSummary
            if ((dirtyFlags & 0x380L) != 0) {
                final LiveData<String> lockedSummaryLive = viewModel != null ? viewModel.lockedSummary : null;
                updateLiveDataRegistration(7, lockedSummaryLive);
                if (lockedSummaryLive != null) {
                    lockedSummary = lockedSummaryLive.getValue();
                } else {
                    lockedSummary = null;
                }
            } else {
                lockedSummary = null;
            }
        } else {
            // With no bit set, no apply block below runs; these defaults exist only to satisfy
            // definite assignment.
            locked = false;
            lockedSummary = null;
            unlockButtonLabel = null;
            checked = false;
            summary = null;
            enabled = false;
            switchEnabled = false;
            title = null;
            clickListener = null;
            plusClickListener = null;
        }

        // Runs only for a new view model or invalidateAll: rebinds the row click, row height,
        // icon, action image and the action button's click handler from the current view model.
        if ((dirtyFlags & 0x300L) != 0) {
            this.root.setOnClickListener(clickListener);
            // bindItemHeight receives the view model itself, which is null when none is set.
            SettingsBindingAdapterKt.bindItemHeight(this.root, viewModel);
            this.iconImage.setImageDrawable(null);
            SettingsBindingAdapterKt.hideView(this.iconImage, null);
            SettingsBindingAdapterKt.bindIcon(this.actionImage, viewModel);
            this.actionButton.setOnClickListener(plusClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The whole row is dimmed by setEnabledAlpha while the switch follows the same enabled
            // flag.
            SettingsBindingAdapterKt.setEnabledAlpha(this.root, enabled);
            this.toggleSwitch.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // titleText is fed from lockedSummary, and bindSummaryVisibility shows or hides it by
            // that same text.
            TextViewBindingAdapter.setText(this.titleText, lockedSummary);
            SettingsBindingAdapterKt.bindSummaryVisibility(this.titleText, lockedSummary);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
            // this state, which stops the write-back from switchListener looping.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            DataBindingAdapters.setIsVisible(this.toggleSwitch, switchEnabled);
        }
        // 0x200 is raised only by invalidateAll, so the switch's inverse listener and the icon
        // click listener are attached on that pass and left in place otherwise.
        if ((dirtyFlags & 0x200L) != 0) {
            // The null argument attaches no OnCheckedChangeListener of its own; switchListener
            // runs on each toggle to write the state back.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.switchListener);
            this.iconImage.setOnClickListener(this.iconClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // subtitleText shows summaryData and is hidden or shown along with it.
            TextViewBindingAdapter.setText(this.subtitleText, summary);
            SettingsBindingAdapterKt.bindSummaryVisibility(this.subtitleText, summary);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // valueText shows titleData.
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The action button's label is unlockButtonLabel; its visibility follows locked in the
            // next step.
            TextViewBindingAdapter.setText(this.actionButton, unlockButtonLabel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            DataBindingAdapters.setIsVisible(this.actionButton, locked);
        }
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Each case number is the local id used with updateLiveDataRegistration in
        // executeBindings; changing one without the other sends changes to the wrong bit.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUnlockButtonLabel((LiveData<String>) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelEnabled((LiveData<Boolean>) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelCheckedLive((MutableLiveData<Boolean>) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelSummaryData((LiveData) observable, fieldId);
            }
            case 4: {
                return onChangeViewModelTitleData((LiveData) observable, fieldId);
            }
            case 5: {
                return onChangeViewModelSwitchEnabled((LiveData) observable, fieldId);
            }
            case 6: {
                return onChangeViewModelUnlocked((LiveData<Boolean>) observable, fieldId);
            }
            case 7: {
                return onChangeViewModelLockedSummary((LiveData<String>) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUnlockButtonLabel(final LiveData<String> ViewModelUnlockButtonLabel, final int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes ViewDataBinding schedule a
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

    private boolean onChangeViewModelCheckedLive(final MutableLiveData<Boolean> ViewModelCheckedLive, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryData(final LiveData ViewModelSummaryData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleData(final LiveData ViewModelTitleData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwitchEnabled(final LiveData ViewModelSwitchEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnlocked(final LiveData<Boolean> ViewModelUnlocked, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLockedSummary(final LiveData<String> ViewModelLockedSummary, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        // Only variable id 12 is handled; the cast throws ClassCastException if the value is not a
        // SettingsState.
        if (12 == variableId) {
            this.viewModel = (SettingsState) variableValue;
            synchronized (this) {
                // 0x100 is part of every read mask, so the next pass rereads all LiveData of the
                // new view model and re-registers the observers on them.
                dirtyFlags |= 0x100;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final SettingsState viewModel = this.viewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
        }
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
            // 0x200 sits inside every mask, so the next executeBindings applies every property
            // plus the listeners attached only on this bit.
            this.dirtyFlags = 0x200;
        }
        this.requestRebind();
    }

    // writes the switch state back into the view model
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Field initializers run before the constructor body, so this listener exists before
            // invalidateAll triggers the first pass that attaches it. Writing checkedLive raises
            // 0x4, and the rebind then finds the switch already in that state.
            final boolean checked = SettingsItemBindingImpl.this.toggleSwitch.isChecked();
            final SettingsState viewModel = SettingsItemBindingImpl.this.viewModel;
            // With no view model or a null checkedLive the toggle is not recorded.
            if (viewModel != null) {
                final MutableLiveData<Boolean> checkedLive = viewModel.checkedLive;
                if (checkedLive != null) {
                    checkedLive.setValue(checked);
                }
            }
        }
    };

    /**
     * Row click listener, reused across binds with its viewModel swapped; each click goes to
     * SettingsState.handleClick.
     */
    public static class ViewModelClickListener implements View.OnClickListener {

        public SettingsState viewModel;

        @Override
        public void onClick(final View view) {
            viewModel.handleClick(view);
        }

    }

    /**
     * Action button listener that runs the view model's secondaryClickAction when one is set.
     */
    public static class ViewModelButtonClickListener implements View.OnClickListener {

        public SettingsState viewModel;

        @Override
        public void onClick(final View view) {
            final SettingsState viewModel = this.viewModel;
            // Throws NullPointerException when no view model was assigned; the Intrinsics check
            // then throws if view is null.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            final Function0<Unit> secondaryClickAction = viewModel.secondaryClickAction;
            // A null action makes the click a no-op.
            if (secondaryClickAction != null) {
                secondaryClickAction.invoke();
            }
        }

    }

}
