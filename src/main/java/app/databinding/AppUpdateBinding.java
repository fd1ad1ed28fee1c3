/*
 * Binds a layout with a root ConstraintLayout and a MaterialButton so that clicking either one
 * calls toastMessage.l with the key "app_update_required_item" on the AppInfoViewModel held in
 * mMessageViewModel. Each of the two views gets a PositionClickListener built with this callback
 * and its own source id, and onItemClick switches on that id. The constructor calls
 * invalidateAll(), so the first executeBindings() attaches both listeners. Setting the view model
 * later needs no new pass, because onItemClick reads the field on every click.
 */
package app.databinding;

import ui.listeners.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import art.cryptowalls.playstore.R;

public class AppUpdateBinding  extends MessageButtonBinding implements PositionClickListener.ItemClickCallback{

    /**
     * Looks up the title and message1 views by id and puts them in slots 2 and 3 of the four-slot
     * array that mapBindings fills. Slots 0 and 1 hold the views that the super call takes as
     * rootLayout and actionButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message1, 3);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public AppUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Local field count 0 means nothing in this layout is observed, which is why onFieldChange
     * returns false.
     */
    private AppUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the two bound views now that mapBindings has placed them in
        // the array.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        // Stores the binding on its root view so it can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // Source id 1 goes on rootLayout and id 2 on actionButton (see executeBindings()).
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x2 is what executeBindings() tests to attach the listeners, so the first pass sets them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. For example, bit 0x2 from invalidateAll()
     * stays set until executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted. Its value is cast to AppInfoViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setMessageViewModel((app.viewmodel.AppInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * executeBindings() never tests bit 0x1. onItemClick reads mMessageViewModel at click time, so no rebinding
     * is needed.
     */
    @Override
    public void setMessageViewModel(app.viewmodel.AppInfoViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs while the bindings
        // execute therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, i.e. after invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageViewModel
        app.viewmodel.AppInfoViewModel messageViewModel = mMessageViewModel;
        // messageViewModel != null
        boolean messageViewModelJavaLangObjectNull = false;



        // Source ids 1 and 2 lead to the same call. With no view model set, a click on either view
        // does nothing.
        switch(sourceId) {
            case 2: {
                // messageViewModel != null
                messageViewModelJavaLangObjectNull = (messageViewModel) != (null);
                if (messageViewModelJavaLangObjectNull) {




                    messageViewModel.toastMessage.l("app_update_required_item");
                }
                break;
            }
            case 1: {
                // messageViewModel != null
                messageViewModelJavaLangObjectNull = (messageViewModel) != (null);
                if (messageViewModelJavaLangObjectNull) {




                    messageViewModel.toastMessage.l("app_update_required_item");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
