/*
 * Binds a CompanionLicenseViewModel to a layout with a floating action button, an image and text
 * views. Four LiveData fields sit in slots 0 to 3, each with its own dirty bit. executeBindings
 * refreshes only the views whose field or view model changed. The button text comes from
 * openAppText and the image from icon. A button click reaches onItemClick, which hands the
 * companion app's component key to primaryActionEvent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import launcher.apps.ComponentKey;
import launcher.apps.LaunchableItem;
import art.cryptowalls.playstore.R;
import ui.listeners.PositionClickListener;
import app.licensekey.CompanionLicenseViewModel;
import app.livedata.SingleLiveData;

public class FabTitleBindingImpl extends FabTitleBinding implements PositionClickListener.ItemClickCallback {

    /**
     * R.id.title has no binding tag, so it is found by id and placed at index 5 of the bindings
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    /**
     * Bits: 0x1 openAppText, 0x2 verifiedMessage, 0x4 firstMessage, 0x8 icon, 0x10 view model,
     * 0x20 full rebind. The constructor's invalidateAll sets the value to 0x20.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mOnClickListener;

    public FabTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the five tagged views 0 to 4 plus the view with id R.id.title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FabTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.fab.setTag(null);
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
                // 0x20 is in every mask, so the first pass sets all four values and the listener.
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
            setFabViewModel((CompanionLicenseViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFabViewModel(CompanionLicenseViewModel FabViewModel) {
        this.mFabViewModel = FabViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks, so a new view model makes every LiveData be re-read
            // and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones used in executeBindings. Slot 2 holds
        // firstMessage, even though its handler is named for licensedMessage1.
        switch (localFieldId) {
            case 0 :
                return onChangeFabViewModelOpenAppText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFabViewModelVerifiedMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFabViewModelLicensedMessage1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFabViewModelIconResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabViewModelOpenAppText(androidx.lifecycle.LiveData<java.lang.String> FabViewModelOpenAppText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabViewModelVerifiedMessage(androidx.lifecycle.LiveData<java.lang.String> FabViewModelVerifiedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabViewModelLicensedMessage1(androidx.lifecycle.LiveData<java.lang.String> FabViewModelLicensedMessage1, int fieldId) {
        // As with the other slots, only fieldId 0 sets the bit and returns true, so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabViewModelIconResource(androidx.lifecycle.LiveData<java.lang.Integer> FabViewModelIconResource, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fabViewModelOpenAppTextD = null;
        java.lang.String fabViewModelVerifiedMessageD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> fabViewModelIconResource = null;
        java.lang.String fabViewModelLicensedMessage1D = null;
        java.lang.Integer fabViewModelIconResourceD = null;
        androidx.lifecycle.LiveData<java.lang.String> fabViewModelLicensedMessage1 = null;
        androidx.lifecycle.LiveData<java.lang.String> fabViewModelOpenAppText = null;
        androidx.lifecycle.LiveData<java.lang.String> fabViewModelVerifiedMessage = null;
        CompanionLicenseViewModel fabViewModel = mFabViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is openAppText 0x1 plus view model 0x10 plus full 0x20. Example: a
            // verifiedMessage change gives flags 0x2, which matches only 0x32 and 0x3f, so
            // subtitleView alone is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (fabViewModel != null) {
                        // read FabViewModel.openAppText
                        fabViewModelOpenAppText = fabViewModel.openAppText;
                    }
                    // When the view model is null, null is registered and any earlier observer in
                    // slot 0 is dropped.
                    updateLiveDataRegistration(0, fabViewModelOpenAppText);


                    if (fabViewModelOpenAppText != null) {
                        // read FabViewModel.openAppText.getValue()
                        fabViewModelOpenAppTextD = fabViewModelOpenAppText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (fabViewModel != null) {
                        // read FabViewModel.verifiedMessage
                        fabViewModelVerifiedMessage = fabViewModel.verifiedMessage;
                    }
                    updateLiveDataRegistration(1, fabViewModelVerifiedMessage);


                    if (fabViewModelVerifiedMessage != null) {
                        // read FabViewModel.verifiedMessage.getValue()
                        fabViewModelVerifiedMessageD = fabViewModelVerifiedMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (fabViewModel != null) {
                        // read FabViewModel.licensedMessage1
                        fabViewModelLicensedMessage1 = fabViewModel.firstMessage;
                    }
                    updateLiveDataRegistration(2, fabViewModelLicensedMessage1);


                    if (fabViewModelLicensedMessage1 != null) {
                        // read FabViewModel.licensedMessage1.getValue()
                        fabViewModelLicensedMessage1D = fabViewModelLicensedMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (fabViewModel != null) {
                        // read FabViewModel.iconResource
                        fabViewModelIconResource = fabViewModel.icon;
                    }
                    updateLiveDataRegistration(3, fabViewModelIconResource);


                    // The boxed icon id stays null when there is no view model or no value, and it
                    // is passed unchanged to setImageDrawable.
                    if (fabViewModelIconResource != null) {
                        // read FabViewModel.iconResource.getValue()
                        fabViewModelIconResourceD = fabViewModelIconResource.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.fab, fabViewModelOpenAppTextD);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.fab.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            action.databinding.DataBindingAdapters.setImageDrawable(this.image, fabViewModelIconResourceD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titleView shows firstMessage and subtitleView shows verifiedMessage.
            TextViewBindingAdapter.setText(this.titleView, fabViewModelLicensedMessage1D);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, fabViewModelVerifiedMessageD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        // There is only one listener, so variableId is not read. With a null view model the click
        // does nothing.
        CompanionLicenseViewModel fabViewModel1 = mFabViewModel;
        boolean fabViewModelNotNull = (fabViewModel1 != null);
        if (fabViewModelNotNull) {

            SingleLiveData<ComponentKey> fabViewModelAppInfoData = fabViewModel1.primaryActionEvent;
            LaunchableItem fabViewModelCompanionAppInfo = fabViewModel1.companionAppInfo;
            ComponentKey fabViewModelCompanionAppInfoComponentKey = null;
            // When companionAppInfo is null the key stays null, and that null is still passed to
            // primaryActionEvent through its l method.
            if (fabViewModelCompanionAppInfo != null) {
                fabViewModelCompanionAppInfoComponentKey = fabViewModelCompanionAppInfo.getComponentKey();
            }
            fabViewModelAppInfoData.l(fabViewModelCompanionAppInfoComponentKey);
        }
    }
}
