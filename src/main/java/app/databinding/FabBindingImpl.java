/*
 * Binds a CompanionUpgradeViewModel to a layout with an extended floating action button, an image
 * and two text views. Four LiveData fields are observed in slots 0 to 3. Each change sets its own
 * dirty bit, and executeBindings then refreshes only the view fed by that field; replacing the
 * view model refreshes all four. The button text comes from installButtonText, the image from
 * icon, titleView from message as HTML and subtitleView from title. A button click reaches
 * onItemClick, which uses the companion app manager and then sets actionEvent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import art.cryptowalls.playstore.R;
import ui.listeners.PositionClickListener;
import app.licensekey.CompanionUpgradeViewModel;
import app.livedata.SingleLiveData;

public class FabBindingImpl extends ExtendedFabBinding2 implements PositionClickListener.ItemClickCallback {

    /**
     * Bits: 0x1 installButtonText, 0x2 title, 0x4 message, 0x8 icon, 0x10 view model, 0x20 full
     * rebind. The constructor's invalidateAll sets the value to 0x20.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mOnClickListener;

    public FabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views at indices 0 to 4; no untagged ids are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the LiveData slot count, one slot for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.extendedFab.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        // The root is tagged with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so this bit alone makes the first pass
                // set all four values and the listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false.
        if (16 == variableId) {
            setExtendedViewModel((CompanionUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setExtendedViewModel(CompanionUpgradeViewModel ExtendedViewModel) {
        this.mExtendedViewModel = ExtendedViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks, so a new view model makes every LiveData be re-read
            // and each observer move to the new one. The listener is not reset.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, so these cases must match the slot numbers used with
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExtendedViewModelInstallButton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExtendedViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExtendedViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExtendedViewModelIconResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtendedViewModelInstallButton(androidx.lifecycle.LiveData<java.lang.String> ExtendedViewModelInstallButton, int fieldId) {
        // Only fieldId 0 marks installButtonText dirty, and the true result lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtendedViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ExtendedViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtendedViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ExtendedViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtendedViewModelIconResource(androidx.lifecycle.LiveData<java.lang.Integer> ExtendedViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding stays queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extendedViewModelInstallButtonD = null;
        java.lang.String extendedViewModelTitleD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> extendedViewModelIconResource = null;
        java.lang.String extendedViewModelMessageD = null;
        java.lang.Integer extendedViewModelIconResourceD = null;
        androidx.lifecycle.LiveData<java.lang.String> extendedViewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> extendedViewModelInstallButton = null;
        androidx.lifecycle.LiveData<java.lang.String> extendedViewModelTitle = null;
        CompanionUpgradeViewModel extendedViewModel = mExtendedViewModel;

        // 0x3f is the union of all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is installButtonText 0x1 plus view model 0x10 plus full 0x20. Example: an icon
            // change sets 0x8, which misses 0x31, 0x32 and 0x34, so only the 0x38 block reads a
            // value.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (extendedViewModel != null) {
                        // read ExtendedViewModel.installButton
                        extendedViewModelInstallButton = extendedViewModel.installButtonText;
                    }
                    // With no view model, the null argument unregisters slot 0.
                    updateLiveDataRegistration(0, extendedViewModelInstallButton);


                    if (extendedViewModelInstallButton != null) {
                        // read ExtendedViewModel.installButton.getValue()
                        extendedViewModelInstallButtonD = extendedViewModelInstallButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (extendedViewModel != null) {
                        // read ExtendedViewModel.title
                        extendedViewModelTitle = extendedViewModel.title;
                    }
                    updateLiveDataRegistration(1, extendedViewModelTitle);


                    if (extendedViewModelTitle != null) {
                        // read ExtendedViewModel.title.getValue()
                        extendedViewModelTitleD = extendedViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (extendedViewModel != null) {
                        // read ExtendedViewModel.message
                        extendedViewModelMessage = extendedViewModel.message;
                    }
                    updateLiveDataRegistration(2, extendedViewModelMessage);


                    if (extendedViewModelMessage != null) {
                        // read ExtendedViewModel.message.getValue()
                        extendedViewModelMessageD = extendedViewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (extendedViewModel != null) {
                        // read ExtendedViewModel.iconResource
                        extendedViewModelIconResource = extendedViewModel.icon;
                    }
                    // The icon is a boxed Integer. It stays null when there is no view model or no
                    // value, and that null is passed to setImageDrawable unchanged.
                    updateLiveDataRegistration(3, extendedViewModelIconResource);


                    if (extendedViewModelIconResource != null) {
                        // read ExtendedViewModel.iconResource.getValue()
                        extendedViewModelIconResourceD = extendedViewModelIconResource.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.extendedFab, extendedViewModelInstallButtonD);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.extendedFab.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            action.databinding.DataBindingAdapters.setImageDrawable(this.image, extendedViewModelIconResourceD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The message is passed to setHtmlString rather than to plain setText.
            action.databinding.DataBindingAdapters.setHtmlString(this.titleView, extendedViewModelMessageD);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, extendedViewModelTitleD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        // There is only one listener, so variableId is not checked. With a null view model the
        // click does nothing.
        CompanionUpgradeViewModel viewModel = mExtendedViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            SingleLiveData<java.lang.String> viewModelStatusMessage = viewModel.actionEvent;
            // The companion descriptor is required before actionEvent is set to null.
            eo.p_2.e(viewModel.companionAppManager.getDescriptor());
            viewModelStatusMessage.setValue(null);
        }
    }
}
