/*
 * Binds a SliderSettingsState to the slider settings row in both directions: LiveData values in
 * the state drive the texts, visibility, enabled state and slider value, and slider moves are
 * written back into progressData. Each observed LiveData owns one dirty bit from 0x1 to 0x100, a
 * new state sets 0x200 and invalidateAll sets 0x400; onFieldChange and setVariable set these bits,
 * and executeBindings reads only the parts whose bits are set and then pushes them to the views.
 * The two click listeners are created once and reused, with the state they point at swapped on
 * each bind.
 */
package app.settings.binding;

import action.databinding.DataBindingAdapters;
import action.settings.SettingsBindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.SliderSettingsState;

public class SliderSettingsBinding extends SliderSettingsBaseBinding {
    /**
     * Holds only the slider container id, at slot 8; slots 0 to 7 are the bound views, with the
     * root at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root view of the row, slot 0; it gets the enabled alpha and the row click listener.
     */
    public final ConstraintLayout container;
    // listeners
    public ViewClickListener mViewModelContainerClickListenerAndroidViewViewOnClickListener;
    /**
     * Both click listeners are cached in these fields on the first bind with a state and reused
     * afterwards; only their value field changes.
     */
    public ActionClickListener mViewModelButtonClickListenerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener sliderChangeListener
            = new InverseBindingListener() {
        // Runs when the slider reports a change and copies the slider's current value into
        // progressData; it does nothing while there is no state or no progressData. The write
        // marks bit 0x40 dirty through the LiveData observer, so the next bind sets the same value
        // back on the slider.
        @Override
        public void onChange() {
            // Inverse of viewModel.progressData.getValue()
            float progressValue = SettingsBindingAdapterKt.getSliderValue(slider);
            SliderSettingsState viewModel = mViewModel;
            if (viewModel != null) {
                // Inverse of viewModel.progressData
                MutableLiveData<Float> viewModelProgressData = viewModel.progressData;
                if (viewModelProgressData != null) {
                    // LiveData.setValue must be called on the main thread.
                    viewModelProgressData.setValue(progressValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_container, 8);
    }

    public SliderSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots: the root plus eight child views, collected in one pass before the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SliderSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 9 matches the nine LiveData slots, 0 to 8, used by
        // updateLiveDataRegistration and onFieldChange. Slot order differs from parameter order:
        // title is slot 3, value 5, subtitle 7, description 2, hint 1, button 6, slider 4 and
        // container 8.
        super(bindingComponent, root, 9
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (MaterialButton) bindings[6]
                , (Slider) bindings[4]
                , (LinearLayout) bindings[8]
        );
        // Clears the tags that mapBindings used to locate each bound view; the base constructor
        // has already stored the references.
        this.actionButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.hintView.setTag(null);
        this.slider.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Lets the framework retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x400, which every mask below includes, so the first executeBindings
        // refreshes every view and also attaches the slider listeners, the one step that bit alone
        // triggers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a LiveData change that arrives
            // mid-bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once and every later read uses this local, so a setVariable during the
        // bind only takes effect on the next pass.
        final SliderSettingsState viewModel = mViewModel;
        // These defaults reach the views for any part whose state or LiveData is null: null texts,
        // false flags, 0f numbers and null listeners.
        String viewModelActionLabelDataGetValue = null;
        boolean viewModelEnabledDataGetValue = false;
        float viewModelProgressStep = 0.0f;
        fh.d_2 viewModelFormatter = null;
        ViewClickListener viewModelContainerClickListenerAndroidViewViewOnClickListenerValue = null;
        ActionClickListener viewModelButtonClickListenerAndroidViewViewOnClickListenerValue = null;
        float viewModelValueFrom = 0.0f;
        float viewModelValueTo = 0.0f;
        String viewModelProgressLabelGetValue = null;
        boolean viewModelProgressLabelGetValueNotNull = false;
        CharSequence viewModelSummaryDataGetValue = null;
        boolean viewModelSummaryDataGetValueNotNull = false;
        CharSequence viewModelHintDataGetValue = null;
        CharSequence viewModelTitleDataGetValue = null;
        float viewModelProgressDataGetValueFloat = 0.0f;
        boolean viewModelNotUnlocked = false;
        String viewModelSubtitleDataGetValue = null;

        // 0x7ff covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block mask is one LiveData bit plus 0x600, so a new state (0x200) or
            // invalidateAll (0x400) re-reads every LiveData. Example: a change to actionLabelData
            // alone gives flags 0x1; 0x1 & 0x601 is nonzero, while every other mask gives zero.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> viewModelActionLabelData = null;
                if (viewModel != null) {
                    // read viewModel.actionLabelData
                    viewModelActionLabelData = viewModel.actionLabelData;
                }
                // Registers an observer on this LiveData as local field 0, replacing any earlier
                // one; passing null drops the registration when there is no state.
                updateLiveDataRegistration(0, viewModelActionLabelData);
                if (viewModelActionLabelData != null) {
                    // read viewModel.actionLabelData.getValue()
                    viewModelActionLabelDataGetValue = viewModelActionLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> viewModelEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.enabledData
                    viewModelEnabledData = viewModel.enabledData;
                }
                updateLiveDataRegistration(1, viewModelEnabledData);
                // read viewModel.enabledData.getValue()
                viewModelEnabledDataGetValue = ViewDataBinding.safeUnbox(viewModelEnabledData != null ? viewModelEnabledData.getValue() : null);
            }
            // These plain fields are not observed, so they refresh only on a new state or
            // invalidateAll; with a null state the block is skipped and step, range and listeners
            // stay at 0 and null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelProgressStep = viewModel.progressStep;
                viewModelFormatter = viewModel.formatter;
                // The cached listener is reused, and only its value is repointed at the current
                // state.
                viewModelContainerClickListenerAndroidViewViewOnClickListenerValue = mViewModelContainerClickListenerAndroidViewViewOnClickListener;
                if (viewModelContainerClickListenerAndroidViewViewOnClickListenerValue == null) {
                    viewModelContainerClickListenerAndroidViewViewOnClickListenerValue = new ViewClickListener();
                    mViewModelContainerClickListenerAndroidViewViewOnClickListener = viewModelContainerClickListenerAndroidViewViewOnClickListenerValue;
                }
                viewModelContainerClickListenerAndroidViewViewOnClickListenerValue.value = viewModel;
                viewModelButtonClickListenerAndroidViewViewOnClickListenerValue = mViewModelButtonClickListenerAndroidViewViewOnClickListener;
                if (viewModelButtonClickListenerAndroidViewViewOnClickListenerValue == null) {
                    viewModelButtonClickListenerAndroidViewViewOnClickListenerValue = new ActionClickListener();
                    mViewModelButtonClickListenerAndroidViewViewOnClickListener = viewModelButtonClickListenerAndroidViewViewOnClickListenerValue;
                }
                viewModelButtonClickListenerAndroidViewViewOnClickListenerValue.value = viewModel;
                // an explicit bound takes precedence over the default one; the rows give their
                // range ends as currentValue (low) and defaultValue (high)
                Float viewModelMinValueOverride = viewModel.currentValue;
                viewModelValueFrom = viewModelMinValueOverride != null ? viewModelMinValueOverride.floatValue() : viewModel.minProgress;
                Float viewModelMaxValueOverride = viewModel.defaultValue;
                // Example: currentValue 5f with defaultValue null gives valueFrom 5 and valueTo
                // maxProgress.
                viewModelValueTo = viewModelMaxValueOverride != null ? viewModelMaxValueOverride.floatValue() : viewModel.maxProgress;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> viewModelProgressLabel = null;
                if (viewModel != null) {
                    // read viewModel.progressLabel
                    viewModelProgressLabel = viewModel.progressLabel;
                }
                // Local field 2; the non-null check on its value decides whether valueView is
                // shown.
                updateLiveDataRegistration(2, viewModelProgressLabel);
                if (viewModelProgressLabel != null) {
                    // read viewModel.progressLabel.getValue()
                    viewModelProgressLabelGetValue = viewModelProgressLabel.getValue();
                }
                // read viewModel.progressLabel.getValue() != null
                viewModelProgressLabelGetValueNotNull = viewModelProgressLabelGetValue != null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<? extends CharSequence> viewModelSummaryData = null;
                if (viewModel != null) {
                    // read viewModel.summaryData
                    viewModelSummaryData = viewModel.summaryData;
                }
                // Local field 3; as with the progress label, the non-null check on the value
                // decides whether descriptionView is shown.
                updateLiveDataRegistration(3, viewModelSummaryData);
                if (viewModelSummaryData != null) {
                    // read viewModel.summaryData.getValue()
                    viewModelSummaryDataGetValue = viewModelSummaryData.getValue();
                }
                // read viewModel.summaryData.getValue() != null
                viewModelSummaryDataGetValueNotNull = viewModelSummaryDataGetValue != null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<? extends CharSequence> viewModelHintData = null;
                if (viewModel != null) {
                    // read viewModel.hintData
                    viewModelHintData = viewModel.hintData;
                }
                updateLiveDataRegistration(4, viewModelHintData);
                if (viewModelHintData != null) {
                    // read viewModel.hintData.getValue()
                    viewModelHintDataGetValue = viewModelHintData.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // The same read as the other blocks, written as conditionals: a null state or null
                // LiveData gives a null title.
                LiveData<? extends CharSequence> viewModelTitleData = viewModel != null ? viewModel.titleData : null;
                updateLiveDataRegistration(5, viewModelTitleData);
                viewModelTitleDataGetValue = viewModelTitleData != null ? viewModelTitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<Float> viewModelProgressData = null;
                if (viewModel != null) {
                    // read viewModel.progressData
                    viewModelProgressData = viewModel.progressData;
                }
                updateLiveDataRegistration(6, viewModelProgressData);
                // A null progress value leaves the local at 0f, so the slider is set to 0.
                Float viewModelProgressDataGetValue = null;
                if (viewModelProgressData != null) {
                    // read viewModel.progressData.getValue()
                    viewModelProgressDataGetValue = viewModelProgressData.getValue();
                }
                // read viewModel.progressData.getValue() ?: 0f
                if (viewModelProgressDataGetValue != null) {
                    viewModelProgressDataGetValueFloat = viewModelProgressDataGetValue;
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelUnlocked = null;
                if (viewModel != null) {
                    // read viewModel.unlocked
                    viewModelUnlocked = viewModel.unlocked;
                }
                // Local field 7. The value is negated after safeUnbox, so a null or false unlocked
                // gives true and shows the action button; only true hides it.
                updateLiveDataRegistration(7, viewModelUnlocked);
                // read !viewModel.unlocked.getValue()
                viewModelNotUnlocked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelUnlocked != null ? viewModelUnlocked.getValue() : null));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> viewModelSubtitleData = null;
                if (viewModel != null) {
                    // read viewModel.subtitleData
                    viewModelSubtitleData = viewModel.subtitleData;
                }
                // Local field 8; subtitle visibility is left to bindSummaryVisibility below, not
                // to a null check here.
                updateLiveDataRegistration(8, viewModelSubtitleData);
                if (viewModelSubtitleData != null) {
                    // read viewModel.subtitleData.getValue()
                    viewModelSubtitleDataGetValue = viewModelSubtitleData.getValue();
                }
            }
        }
        // Apply phase: each view is updated only when its own mask matched, using the values read
        // above; the title is hidden when its value is null.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleDataGetValue);
            DataBindingAdapters.setIsVisible(this.titleView, viewModelTitleDataGetValue != null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The enabled flag drives both the root's alpha adapter and the slider's own enabled
            // state.
            SettingsBindingAdapterKt.setEnabledAlpha(this.container, viewModelEnabledDataGetValue);
            this.slider.setEnabled(viewModelEnabledDataGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // With a null state both listener locals are null, so any existing click listeners are
            // removed.
            this.container.setOnClickListener(viewModelContainerClickListenerAndroidViewViewOnClickListenerValue);
            this.actionButton.setOnClickListener(viewModelButtonClickListenerAndroidViewViewOnClickListenerValue);
            // Step and range are set earlier in the method than setValue, so when both are dirty
            // the value is applied against the new range.
            this.slider.setStepSize(viewModelProgressStep);
            this.slider.setValueFrom(viewModelValueFrom);
            this.slider.setValueTo(viewModelValueTo);
            SettingsBindingAdapterKt.setLabelFormatter(this.slider, viewModelFormatter);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelProgressLabelGetValue);
            // valueView shows only while progressLabel holds a non-null value.
            DataBindingAdapters.setIsVisible(this.valueView, viewModelProgressLabelGetValueNotNull);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleDataGetValue);
            SettingsBindingAdapterKt.bindSummaryVisibility(this.subtitleView, viewModelSubtitleDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelSummaryDataGetValue);
            DataBindingAdapters.setIsVisible(this.descriptionView, viewModelSummaryDataGetValueNotNull);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // hintView gets its text only; its visibility is not changed here.
            TextViewBindingAdapter.setText(this.hintView, viewModelHintDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelActionLabelDataGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The action button shows while the state is not unlocked.
            DataBindingAdapters.setIsVisible(this.actionButton, viewModelNotUnlocked);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Only this block touches the slider's value; it also runs when the slider itself
            // caused the change, setting the value it already has.
            this.slider.setValue(viewModelProgressDataGetValueFloat);
        }
        // Only invalidateAll sets 0x400, so the listener is attached at construction and on later
        // invalidateAll calls, not on every state change.
        if ((dirtyFlags & 0x400L) != 0) {
            SettingsBindingAdapterKt.setSliderListeners(this.slider, this.sliderChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed LiveData changes; the local field id picks the handler, and each
     * handler returns true after setting its bit so a rebind is scheduled. Unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelActionLabelData((LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEnabledData((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelProgressLabel((LiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelSummaryData((LiveData<? extends CharSequence>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelHintData((LiveData<? extends CharSequence>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelTitleData((LiveData<?>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelProgressData((MutableLiveData<Float>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelUnlocked((LiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelSubtitleData((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelActionLabelData(final LiveData<String> ViewModelActionLabelData, final int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored. Bit 0x1 is matched only
        // by mask 0x601 in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabledData(final LiveData<Boolean> ViewModelEnabledData, final int fieldId) {
        // Bit 0x2 reaches only the enabled read and the alpha and slider-enabled updates.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressLabel(final LiveData<String> ViewModelProgressLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryData(final LiveData<? extends CharSequence> ViewModelSummaryData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintData(final LiveData<? extends CharSequence> ViewModelHintData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleData(final LiveData<?> ViewModelTitleData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressData(final MutableLiveData<Float> ViewModelProgressData, final int fieldId) {
        // Bit 0x40 is also what a slider move ends up setting, through the write into
        // progressData.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnlocked(final LiveData<Boolean> ViewModelUnlocked, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleData(final LiveData<String> ViewModelSubtitleData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR: it drops any pending LiveData bits, but 0x400 is part of
            // every mask, so no update is skipped.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the only id this binding accepts, storing it as the view model; any other id
        // leaves the state unchanged and returns false.
        if (12 == variableId) {
            this.mViewModel = (SliderSettingsState) variable;
            synchronized (this) {
                // Bit 0x200 makes the next bind re-read every LiveData and the plain fields, but
                // does not reattach the slider listener.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    // Listener Stub Implementations
    public static class ViewClickListener implements View.OnClickListener {
        /**
         * Row click listener; value is set on every bind that has a non-null state, and each click
         * is handed to that state's handleClick.
         */
        public SliderSettingsState value;
        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0);
        }
    }
    public static class ActionClickListener implements View.OnClickListener {
        /**
         * Action button listener; a null onActionClick makes the click do nothing.
         */
        public SliderSettingsState value;
        @Override
        public void onClick(View arg0) {
            Function0<Unit> onActionClick = this.value.onActionClick;
            if (onActionClick != null) {
                onActionClick.invoke();
            }
        }
    }
}
