/*
 * Binds a NetworkStatusViewModel to a layout with two text views, two MaterialButtons and an
 * image. The view model setter and the message and title LiveData observers each set a dirty bit
 * and request a rebind, and executeBindings then updates only the affected views. The message goes
 * to titleView and the title goes to subtitleView. The two buttons send their clicks through
 * onItemClick, which acts on the view model only when one is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import art.cryptowalls.playstore.R;
import ui.listeners.PositionClickListener;
import app.livedata.SingleLiveData;
import app.viewmodel.NetworkStatusViewModel;

public class ButtonsImageBindingImpl extends FabTitleBinding2 implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids that have no binding tag to their index in the bindings array. R.id.image gets
     * index 5, after the tagged views 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }

    /**
     * Bits: 0x1 message, 0x2 title, 0x4 view model, 0x8 full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mSecondClickListener;
    public final android.view.View.OnClickListener mFirstClickListener;

    public ButtonsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the five tagged views plus the image found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ButtonsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for message and 1 for title. The image at index 5 is only handed to
        // the superclass, and no bound value targets it here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mSecondClickListener = new PositionClickListener(this, 2);
        // Creation order does not matter: the ids, 2 for secondButton and 1 for firstButton, pick
        // the branch in onItemClick.
        mFirstClickListener = new PositionClickListener(this, 1);
        // The first pass is a full rebind, so both texts and both button listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((NetworkStatusViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(NetworkStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new view model makes message and title be
            // re-read, but the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the message dirty, and the true result lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageD = null;
        java.lang.String viewModelTitleD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        NetworkStatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers message, view model and full rebind. Example: after a title change the
            // flags are 0x2, and 0x2 & 0xd is 0, so only the title block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // Registering null when there is no view model removes the earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read ViewModel.message.getValue()
                        viewModelMessageD = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 1 follows the title LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleD = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelMessageD);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setOnClickListener(mFirstClickListener);
            this.secondButton.setOnClickListener(mSecondClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitleD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        // Button 1 sends the instance held in kotlin.Unit.INSTANCE through retryEvents, and button 2 calls
        // retryConnection(true). Both do nothing without a view model.
        switch(variableId) {
            case 1: {
                NetworkStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    SingleLiveData<kotlin.Unit> viewModelRetryEvents = viewModel.retryEvents;
                    kotlin.Unit viewModelRetryEventsInstance = kotlin.Unit.INSTANCE;

                    viewModelRetryEvents.setValue(viewModelRetryEventsInstance);
                }
                break;
            }
            case 2: {
                NetworkStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.retryConnection(true);
                }
                break;
            }
        }
    }
}
