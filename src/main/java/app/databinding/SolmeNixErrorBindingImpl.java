/*
 * Concrete binding for the error layout declared by AbstractSolmeNixErrorBinding: seven LiveData
 * values from SolmeNixErrorViewModel fill four TextViews, set the icon image, and feed
 * setIsVisible for the icon and the contact button, while three clicks dispatch through
 * onItemClick. mDirtyFlags has nine bits: 0-6 for the LiveData in slot order, 7 for a new model, 8
 * for a full invalidate. Every per-value mask joins its own bit with 0x180, so a new model or
 * invalidate refreshes everything, while one LiveData change refreshes one view property.
 * Listeners are attached only on full invalidation and read mViewModel when clicked.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.listeners.PositionClickListener;
import app.navigation.BuyLicenseUpsellNavigationArguments;

import art.cryptowalls.playstore.R;

/**
 * Binds SolmeNixErrorViewModel. Container, retry and contact clicks go through onItemClick by
 * source id.
 */
public class SolmeNixErrorBindingImpl extends app.databinding.AbstractSolmeNixErrorBinding implements PositionClickListener.ItemClickCallback {

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * The source ids do not follow the name suffixes: mCallback14 carries 1 and goes on
     * contactButton, mCallback15 carries 2 on retryButton, mCallback16 carries 3 on the container.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public SolmeNixErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id; all nine slots, 0 to 8, come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private SolmeNixErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches slots 0 to 6 used with updateLiveDataRegistration. Slot
        // indices follow the layout, so slot 1 is timeText and slot 8 the container; the argument
        // order here follows the base constructor, not slot order.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each of the nine views.
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.detailText.setTag(null);
        this.contactButton.setTag(null);
        this.timeText.setTag(null);
        // Lets the binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback15 = new PositionClickListener(this, 2);
        this.mCallback14 = new PositionClickListener(this, 1);
        this.mCallback16 = new PositionClickListener(this, 3);
        // The field initializer sets every bit, but invalidateAll narrows the flags to 0x100;
        // every mask in executeBindings includes it, so the first pass reads all seven LiveData
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits rather than OR-ing them; nothing is lost because 0x100
                // alone triggers every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone LiveData bit, counts as pending.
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
            // The cast throws ClassCastException if another type arrives for id 16; null is
            // accepted and unbinds the model.
            setViewModel((telmeto.feature.SolmeNixErrorViewModel) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable telmeto.feature.SolmeNixErrorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask (all contain 0x180), so all seven values are
            // reread and re-registered against the new model; with a null model the texts become
            // null and setIsVisible receives false for icon and contact button.
            mDirtyFlags |= 0x80L;
        }
        // Raises the change for the binding's viewModel property, id 16, before scheduling the
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow registration order, not the names: slot 3 is errorMessage3 with bit
        // 0x8 and slot 4 is errorMessage2 with bit 0x10; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconRes, int fieldId) {
        // Field id 0 signals a LiveData change; bit 0x1 then matches only mask 0x181, so only the
        // icon image is updated. Other field ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionVisible, int fieldId) {
        // isActionVisible sets 0x2; mask 0x182 rereads it and updates only the contact button's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage1(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage1, int fieldId) {
        // errorMessage1 sets 0x4, picked up by mask 0x184 and written to titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage3(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage3, int fieldId) {
        // errorMessage3 sets 0x8, mask 0x188, written to detailText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage2(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage2, int fieldId) {
        // errorMessage2 sets 0x10, mask 0x190, written to messageText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorTitle, int fieldId) {
        // errorTitle sets 0x20, mask 0x1a0, written to timeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasIcon, int fieldId) {
        // hasIcon sets 0x40, mask 0x1c0, which drives only the icon's visibility, separately from
        // its image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock; a change arriving after this point sets a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage3 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconRes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionVisible = null;
        java.lang.Boolean viewModelHasIconGetValue = null;
        boolean viewModelHasIconUnboxedGetValue = false;
        java.lang.String viewModelErrorMessage2GetValue = null;
        java.lang.String viewModelErrorMessage3GetValue = null;
        // Read once so every branch sees the same model even if setViewModel runs meanwhile.
        telmeto.feature.SolmeNixErrorViewModel viewModel = mViewModel;
        boolean viewModelIsActionVisibleUnboxedGetValue = false;
        java.lang.Integer viewModelIconResGetValue = null;
        java.lang.Boolean viewModelIsActionVisibleGetValue = null;
        java.lang.String viewModelErrorMessage1GetValue = null;
        java.lang.String viewModelErrorTitleGetValue = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, after setViewModel the flags are 0x80 and 0x80 & 0x181 is non-zero, so
            // iconRes is reread. After only a hasIcon change (0x40) this test gives zero, and
            // iconRes is neither read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getIconRes();
                    }
                    // Registering null when no model is bound removes any observer left on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelIconRes);


                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.getValue()
                        viewModelIconResGetValue = viewModelIconRes.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionVisible
                        viewModelIsActionVisible = viewModel.isActionVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsActionVisible);


                    // safeUnbox below turns a null Boolean, from no model or an unset value, into
                    // false.
                    if (viewModelIsActionVisible != null) {
                        // read viewModel.isActionVisible.getValue()
                        viewModelIsActionVisibleGetValue = viewModelIsActionVisible.getValue();
                    }


                    // read viewModel.isActionVisible.getValue().unbox()
                    viewModelIsActionVisibleUnboxedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionVisibleGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage1
                        viewModelErrorMessage1 = viewModel.getErrorMessage1();
                    }
                    // Slot 2 tracks errorMessage1 for titleText.
                    updateLiveDataRegistration(2, viewModelErrorMessage1);


                    if (viewModelErrorMessage1 != null) {
                        // read viewModel.errorMessage1.getValue()
                        viewModelErrorMessage1GetValue = viewModelErrorMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage3
                        viewModelErrorMessage3 = viewModel.getErrorMessage3();
                    }
                    // Slot 3 tracks errorMessage3, although its bit, 0x8, is the fourth.
                    updateLiveDataRegistration(3, viewModelErrorMessage3);


                    if (viewModelErrorMessage3 != null) {
                        // read viewModel.errorMessage3.getValue()
                        viewModelErrorMessage3GetValue = viewModelErrorMessage3.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage2
                        viewModelErrorMessage2 = viewModel.getErrorMessage2();
                    }
                    // Slot 4 tracks errorMessage2 for messageText.
                    updateLiveDataRegistration(4, viewModelErrorMessage2);


                    if (viewModelErrorMessage2 != null) {
                        // read viewModel.errorMessage2.getValue()
                        viewModelErrorMessage2GetValue = viewModelErrorMessage2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    // Slot 5 tracks errorTitle, whose value goes to timeText.
                    updateLiveDataRegistration(5, viewModelErrorTitle);


                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleGetValue = viewModelErrorTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasIcon
                        viewModelHasIcon = viewModel.getHasIcon();
                    }
                    updateLiveDataRegistration(6, viewModelHasIcon);


                    // The same null-to-false unboxing applies to hasIcon, so an unset value gives
                    // false.
                    if (viewModelHasIcon != null) {
                        // read viewModel.hasIcon.getValue()
                        viewModelHasIconGetValue = viewModelHasIcon.getValue();
                    }


                    // read viewModel.hasIcon.getValue().unbox()
                    viewModelHasIconUnboxedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasIconGetValue);
            }
        }
        // Listeners are attached once per full invalidate, not on setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(mCallback16);
            this.retryButton.setOnClickListener(mCallback15);
            this.contactButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // iconRes may be a null Integer; it is passed to setImageDrawable unchanged.
            action.databinding.DataBindingAdapters.setImageDrawable(this.iconImage, viewModelIconResGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // hasIcon is applied independently of iconRes, so the image may be set while
            // setIsVisible receives false.
            action.databinding.DataBindingAdapters.setIsVisible(this.iconImage, viewModelHasIconUnboxedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // errorMessage1 goes to titleText, errorMessage2 to messageText, errorMessage3 to
            // detailText and errorTitle to timeText, each write gated by the same mask as its
            // read.
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessage1GetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelErrorMessage2GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelErrorMessage3GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The contact button's setIsVisible receives false until isActionVisible holds true.
            action.databinding.DataBindingAdapters.setIsVisible(this.contactButton, viewModelIsActionVisibleUnboxedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelErrorTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 comes from contactButton: with a model bound it pushes Unit into
        // openDateSettings, then shows a toast whose text is the current value of the string
        // repository's setAutomaticSystemTime.
        if (sourceId == 1) {
            telmeto.feature.SolmeNixErrorViewModel viewModel = mViewModel;


            if (viewModel != null) {
                // read viewModel.toastDisplayController
                // read viewModel.stringRepository.retryFailed.getValue()

                viewModel.getOpenDateSettings().setValue(kotlin.Unit.INSTANCE);
                // The cast leaves a null value null; a value that is not a String would throw
                // ClassCastException.
                toast.ToastDisplayController.DefaultImpls.show(viewModel.getToastDisplayController(), (String) viewModel.getStringRepository().setAutomaticSystemTime.getValue(), true, false, 4, null);
            }
        }
        else if (sourceId == 2) {
            // Source 2 comes from retryButton and posts navigation arguments targeting
            // FEATURE_METER_SYSTEM_TIME_SETTINGS to navigateEvent; the remaining arguments are
            // fixed constants.
            telmeto.feature.SolmeNixErrorViewModel viewModel = mViewModel;

            if (viewModel != null) {


                viewModel.getNavigateEvent().setValue(new BuyLicenseUpsellNavigationArguments(false, telmeto.navigation.NavigationTarget.FEATURE_METER_SYSTEM_TIME_SETTINGS, null, true, 4));
            }
        }
        else if (sourceId == 3) {
            // Source 3 comes from the container and calls l on the close event with Unit; in every
            // branch a click with no model bound does nothing.
            telmeto.feature.SolmeNixErrorViewModel viewModel = mViewModel;


            if (viewModel != null) {


                viewModel.getCloseEvent().l(kotlin.Unit.INSTANCE);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.isActionVisible
        flag 2 (0x4L): viewModel.errorMessage1
        flag 3 (0x8L): viewModel.errorMessage3
        flag 4 (0x10L): viewModel.errorMessage2
        flag 5 (0x20L): viewModel.errorTitle
        flag 6 (0x40L): viewModel.hasIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
