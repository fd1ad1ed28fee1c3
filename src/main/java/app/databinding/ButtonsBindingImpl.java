/*
 * Binds an UpdateRequiredViewModel to a layout with a container, two text views and a
 * MaterialButton. setButtonViewModel and the two LiveData observers each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The message LiveData feeds titleView and the
 * title LiveData feeds subtitleView. Clicks on the container and on the action button both reach
 * onItemClick, which calls showUpdateRequired when a view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import art.cryptowalls.playstore.R;
import ui.listeners.PositionClickListener;
import app.viewmodel.UpdateRequiredViewModel;

public class ButtonsBindingImpl extends ButtonMessageBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Bits: 0x1 message changed, 0x2 title changed, 0x4 view model replaced, 0x8 full rebind. The
     * constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mFirstClickListener;
    public final android.view.View.OnClickListener mSecondClickListener;

    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four bound views, at indices 0 to 3, are found through the layout's binding tags, so no
        // extra view ids are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for message and 1 for title, matching onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared once the views are mapped. The root is then tagged with
        // this binding so the binding can be found again from the view.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mFirstClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 come back as variableId in onItemClick.
        mSecondClickListener = new PositionClickListener(this, 2);
        // The first pass is a full rebind, so both texts and both click listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because every mask in executeBindings includes it, so this
                // one bit makes every block run.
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
        // 16 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setButtonViewModel((UpdateRequiredViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setButtonViewModel(UpdateRequiredViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            // 0x4 is part of both text masks, so a new view model makes both LiveData fields be
            // re-read and re-registered, but the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ButtonViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the value dirty. A true result lets the base class schedule a
        // rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ButtonViewModelTitle, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonViewModelTitleD = null;
        java.lang.String buttonViewModelMessageD = null;
        androidx.lifecycle.LiveData<java.lang.String> buttonViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> buttonViewModelMessage = null;
        UpdateRequiredViewModel buttonViewModel = mButtonViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is message 0x1 plus view model 0x4 plus full 0x8. Example: a title change sets
            // only 0x2, and 0x2 & 0xd is 0, so this block is skipped and the message text is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (buttonViewModel != null) {
                        // read ButtonViewModel.message
                        buttonViewModelMessage = buttonViewModel.message;
                    }
                    // When there is no view model, null is passed here, which drops any observer
                    // in slot 0; otherwise the message LiveData is observed for later changes.
                    updateLiveDataRegistration(0, buttonViewModelMessage);


                    // With no view model or no value yet, the text stays null.
                    if (buttonViewModelMessage != null) {
                        // read ButtonViewModel.message.getValue()
                        buttonViewModelMessageD = buttonViewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (buttonViewModel != null) {
                        // read ButtonViewModel.title
                        buttonViewModelTitle = buttonViewModel.title;
                    }
                    updateLiveDataRegistration(1, buttonViewModelTitle);


                    if (buttonViewModelTitle != null) {
                        // read ButtonViewModel.title.getValue()
                        buttonViewModelTitleD = buttonViewModelTitle.getValue();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mFirstClickListener);
            this.actionButton.setOnClickListener(mSecondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, buttonViewModelMessageD);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, buttonViewModelTitleD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        switch(variableId) {
            // Case 1 comes from the container and case 2 from the action button, and both call the
            // same method.
            case 1: {
                UpdateRequiredViewModel buttonViewModel = mButtonViewModel;
                // buttonViewModel != null
                boolean buttonViewModelJavaLangObjectNull = false;



                buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
                // Without a view model the click is ignored.
                if (buttonViewModelJavaLangObjectNull) {

                    buttonViewModel.showUpdateRequired();
                }
                break;
            }
            case 2: {
                UpdateRequiredViewModel buttonViewModel = mButtonViewModel;
                // buttonViewModel != null
                boolean buttonViewModelJavaLangObjectNull = false;



                buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
                if (buttonViewModelJavaLangObjectNull) {

                    buttonViewModel.showUpdateRequired();
                }
                break;
            }
        }
    }
}
