/*
 * Concrete binding that pushes three LiveData strings from a PendingPurchaseViewModel into the
 * layout and turns two clicks into view-model events. Bits in mDirtyFlags record what changed:
 * bits 0-2 for title, message and detail, bit 3 for a new model, bit 4 for a full invalidate.
 * Setters and onFieldChange set bits, requestRebind schedules executeBindings, and that pass
 * snapshots and clears the bits, rereads only the affected LiveData, re-registers observers and
 * writes the matching views. Clicks reach onItemClick through PositionClickListener with source id
 * 1 or 2 and read mViewModel at click time.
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
 * Binds PendingPurchaseViewModel. Container and action button clicks go through onItemClick by
 * source id.
 */
public class PendingPurchaseBindingImpl extends app.databinding.AbstractPendingPurchaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag get a slot here: R.id.image lands in slot 6
        // of the seven-slot array built by mapBindings.
        sViewsWithIds.put(R.id.image, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are built once in the constructor: mCallback1 carries source id 1 and goes on
     * the container, mCallback2 carries source id 2 and goes on the action button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PendingPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PendingPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData slots used with
        // updateLiveDataRegistration; slot indices come from the layout, so slot 0 is the root
        // ConstraintLayout and slot 1 the container.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views, so no binding marker stays on them
        // after setup.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // The field initializer sets every bit, but invalidateAll narrows mDirtyFlags to 0x10;
        // because every mask in executeBindings includes 0x10, the first pass reads all three
        // LiveData and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits; nothing is lost because 0x10 alone
                // triggers every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a setter
            // or an observed change sets a bit.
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
            setViewModel((app.sydenex.PendingPurchaseViewModel) variable);
        }
        else {
            // Any other variable id leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.sydenex.PendingPurchaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model is stored before the bit is set, so the pass scheduled below reads it. Bit
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are reread and
            // re-registered; listeners (mask 0x10 only) are not reattached since they read
            // mViewModel when clicked.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding's own property 16, the viewModel variable, before
        // scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 message, 2
        // detail; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive with field id 0; setting bit 0x1 and returning true makes the
        // framework request a rebind that, through mask 0x19, refreshes only descriptionText.
        // Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // message sets bit 0x2, matched only by mask 0x1a, so only titleText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.LiveData<java.lang.String> ViewModelDetail, int fieldId) {
        // detail sets bit 0x4, matched by mask 0x1c, which rewrites subtitleText.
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
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelTitleGetValue = null;
        // Read once into a local so every branch uses the same model even if setViewModel runs
        // meanwhile.
        app.sydenex.PendingPurchaseViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; any set bit means some value must be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // With no model the LiveData stays null and registering null drops any
                    // observer left on an earlier model's LiveData, so the target view's text
                    // becomes null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // getValue may also be null before the LiveData has been given a value; that
                    // null is written as text too.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // Same pattern for message in slot 1, run when bit 0x2, 0x8 or 0x10 is set.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Slot 2 for detail, run for mask 0x1c.
                    updateLiveDataRegistration(2, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate; a new model does not need them
        // reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
        // message goes to titleText, detail to subtitleText and title to descriptionText, each
        // write gated by the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDetailGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the container: with a model bound it calls l on closeEvent with Unit; with
        // none the click does nothing.
        if (sourceId == 1) {
            app.sydenex.PendingPurchaseViewModel viewModel = mViewModel;


            if (viewModel != null) {


                viewModel.closeEvent.l(kotlin.Unit.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            // Source 2 is the action button, which calls l on navigationEvent with a
            // BuyLicenseUpsellNavigationArguments targeting PENDING_PURCHASE_FAILED; the other
            // constructor arguments are fixed constants.
            app.sydenex.PendingPurchaseViewModel viewModel = mViewModel;

            if (viewModel != null) {


                viewModel.navigationEvent.l(new BuyLicenseUpsellNavigationArguments(true, telmeto.navigation.NavigationTarget.PENDING_PURCHASE_FAILED, null, false, 12));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
