/*
 * Concrete binding for a screen driven by SolmeNixViewModel: three LiveData strings fill the
 * title, subtitle and counter views, and setIsVisible receives a resource boolean for the title
 * and a non-null check of the subtitle text for the subtitle. mDirtyFlags uses bits 0-2 for
 * rewardMessage, featureUnlockTitle and levelLabel, bit 3 for a new model and bit 4 for a full
 * invalidate; executeBindings snapshots and clears them, then reads and writes only what the set
 * bits require. Click listeners on icon, secondaryFab and fab dispatch through onItemClick by
 * source id to finish, show a reward ad or navigate.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import telmeto.navigation.NavigationTarget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.listeners.PositionClickListener;
import app.navigation.BuyLicenseUpsellNavigationArguments;

import art.cryptowalls.playstore.R;

import theme.ThemeSettings;

/**
 * Binds SolmeNixViewModel to the feature meter layout. All three click listeners are
 * PositionClickListener instances that call back into onItemClick, which picks its action by the source id
 * each one was built with.
 */
public class SolmeNixBindingImpl extends SolmeNixBinding  implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id take slots 7 to 15 of the 16-slot array built by mapBindings;
        // slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.konfetti_view, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.navigationIcon, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.contents, 12);
        sViewsWithIds.put(R.id.feature_meter_item, 13);
        sViewsWithIds.put(R.id.orContainer, 14);
        sViewsWithIds.put(R.id.primeMessage, 15);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The source id matches each name's suffix: mCallback1 carries 1 and goes on icon, mCallback2
     * carries 2 on secondaryFab, mCallback3 carries 3 on fab.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public SolmeNixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SolmeNixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, for example the two
        // ExtendedFloatingActionButtons from slots 6 and 4, so their order must follow
        // SolmeNixBinding's constructor signature.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            );
        // Clears the binding tags on the views that receive data or listeners; the root
        // ConstraintLayout in slot 0 has no field here, so it is cast and cleared directly.
        this.fab.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.counter.setTag(null);
        this.secondaryFab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        // The field initializer sets every bit, but invalidateAll narrows the flags to 0x10; every
        // mask below includes it, so the first pass binds all texts, both visibilities and all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; harmless because 0x10 alone triggers every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            // The cast throws ClassCastException if another type is passed for id 16; null is
            // accepted and clears the model.
            setViewModel((telmeto.feature.SolmeNixViewModel) variable);
        }
        else {
            // Other ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable telmeto.feature.SolmeNixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x18, 0x1a and 0x1c, so a new model rereads all
            // LiveData and the resource flag, while listeners stay in place and read the model at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        // Raises the change for the binding's own viewModel property, id 16, before the rebind
        // request.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 rewardMessage, 1 featureUnlockTitle, 2 levelLabel, matching the
        // updateLiveDataRegistration calls in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeatureUnlockTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLevelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelRewardMessage, int fieldId) {
        // A rewardMessage change arrives with field id 0 and sets bit 0x1; in the next pass mask
        // 0x19 matches and only counter is rewritten, while mask 0x18 does not, so the title's
        // visibility is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureUnlockTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeatureUnlockTitle, int fieldId) {
        // featureUnlockTitle sets 0x2, matched by mask 0x1a, so the subtitle text and its non-null
        // visibility check are updated together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLevelLabel, int fieldId) {
        // levelLabel sets 0x4; mask 0x1c rewrites only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock; bits set while this pass runs schedule another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRewardMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardMessage = null;
        // These defaults stay in effect when no model is bound: null strings and false visibility
        // flags.
        boolean viewModelShowPercentage = false;
        java.lang.String viewModelFeatureUnlockTitleGetValue = null;
        boolean viewModelFeatureUnlockTitleVmFeatureUnlockTitleGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeatureUnlockTitle = null;
        resources.ResourceRepository viewModelResourceRepository = null;
        java.lang.String viewModelLevelLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLevelLabel = null;
        telmeto.feature.SolmeNixViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model the LiveData stays null, and registering null in slot 0
                    // removes any observer left on a previous model.
                    if (viewModel != null) {
                        // read viewModel.rewardMessage
                        viewModelRewardMessage = viewModel.getRewardMessage();
                    }
                    updateLiveDataRegistration(0, viewModelRewardMessage);


                    if (viewModelRewardMessage != null) {
                        // read viewModel.rewardMessage.getValue()
                        viewModelRewardMessageGetValue = viewModelRewardMessage.getValue();
                    }
            }
            // Mask 0x18 has no LiveData bit, so the resource boolean is read only for a new model
            // or a full invalidate, never because a LiveData changed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resourceRepository
                        viewModelResourceRepository = viewModel.getResourceRepository();
                        eo.p_2.g(viewModelResourceRepository, "$this$solmeNixShowPercentage");
                        // read R.bool.feature_meter_show_percentage from viewModel.resourceRepository
                        viewModelShowPercentage = viewModelResourceRepository.getBoolean(R.bool.feature_meter_show_percentage);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featureUnlockTitle
                        viewModelFeatureUnlockTitle = viewModel.getFeatureUnlockTitle();
                    }
                    updateLiveDataRegistration(1, viewModelFeatureUnlockTitle);


                    // The non-null check below runs even without a model, so a missing model or an
                    // unset LiveData gives false, and that false reaches the subtitle's
                    // setIsVisible.
                    if (viewModelFeatureUnlockTitle != null) {
                        // read viewModel.featureUnlockTitle.getValue()
                        viewModelFeatureUnlockTitleGetValue = viewModelFeatureUnlockTitle.getValue();
                    }


                    // read viewModel.featureUnlockTitle.getValue() != null
                    viewModelFeatureUnlockTitleVmFeatureUnlockTitleGetValueNotNull = (viewModelFeatureUnlockTitleGetValue) != (null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelLabel
                        viewModelLevelLabel = viewModel.getLevelLabel();
                    }
                    // Slot 2 tracks levelLabel; its value feeds the title text.
                    updateLiveDataRegistration(2, viewModelLevelLabel);


                    if (viewModelLevelLabel != null) {
                        // read viewModel.levelLabel.getValue()
                        viewModelLevelLabelGetValue = viewModelLevelLabel.getValue();
                    }
            }
        }
        // Listeners are set only on full invalidation; each click reads mViewModel afresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fab.setOnClickListener(mCallback3);
            this.icon.setOnClickListener(mCallback1);
            this.secondaryFab.setOnClickListener(mCallback2);
        }
        // levelLabel fills title, while its visibility is set separately below.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelLevelLabelGetValue);
        }
        // If the 0x18 branch ran with no model, viewModelShowPercentage is still false and that
        // false is applied.
        if ((dirtyFlags & 0x18L) != 0) {

            action.databinding.DataBindingAdapters.setIsVisible(this.title, viewModelShowPercentage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewModelFeatureUnlockTitleGetValue);
            action.databinding.DataBindingAdapters.setIsVisible(this.subtitle, viewModelFeatureUnlockTitleVmFeatureUnlockTitleGetValueNotNull);
        }
        // rewardMessage fills counter.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.counter, viewModelRewardMessageGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Both the reward-ad and navigation branches use this same target, FEATURE_METER_SCREEN.
        NavigationTarget navigationTarget = NavigationTarget.FEATURE_METER_SCREEN;
        if (sourceId == 1) {
            // Source 1, the icon, pushes Unit into finishEvents when a model is bound; with no
            // model the click is ignored, as in every branch.
            telmeto.feature.SolmeNixViewModel viewModel = mViewModel;

            if (viewModel != null) {


                viewModel.getFinishEvents().setValue(kotlin.Unit.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            // Source 2, secondaryFab, asks the model to show a reward ad for its current feature,
            // reward mode and navigation root, with the fixed target.
            telmeto.feature.SolmeNixViewModel viewModel = mViewModel;

            if (viewModel != null) {


                // read viewModel.currentFeature
                // read viewModel.rewardMode
                // read navigationTarget
                // read viewModel.navigationRoot
                viewModel.showRewardAd(viewModel.getCurrentFeature(), viewModel.getRewardMode(), navigationTarget, viewModel.getNavigationRoot());
            }
        }
        else if (sourceId == 3) {
            // Source 3, fab, posts navigation arguments whose first value is
            // ThemeSettings.isMeterActive applied to the model's SolmeNix state, followed by the
            // fixed target and the model's root, feature and reward mode.
            telmeto.feature.SolmeNixViewModel viewModel = mViewModel;

            if (viewModel != null) {


                // read viewModel.themeSettings
                // read viewModel.navigationRoot
                // read viewModel.currentFeature
                // read viewModel.rewardMode
                viewModel.getNavigationEvents().setValue(new BuyLicenseUpsellNavigationArguments(ThemeSettings.isMeterActive(viewModel.getSolmeNixState()), navigationTarget, viewModel.getNavigationRoot(), true, viewModel.getCurrentFeature(), viewModel.getRewardMode()));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardMessage
        flag 1 (0x2L): viewModel.featureUnlockTitle
        flag 2 (0x4L): viewModel.levelLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
