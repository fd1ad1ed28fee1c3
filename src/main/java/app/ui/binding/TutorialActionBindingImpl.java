/*
 * Binds a thanks-tutorial item and a TutorialViewModel to the panel declared by
 * TutorialPanelBinding. The item's title goes into titleView, and a tap on actionButton asks the
 * view model to complete the current step. setItem marks bit 0x1, setViewModel marks 0x2, and
 * invalidateAll sets 0x4, the bit that attaches the click listener. executeBindings consumes the
 * bits under the lock and updates only what they cover.
 */
package app.ui.binding;

import telmeto.wallpaperui.tutorial.TutorialViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tutorial.ThanksTutorialItem;

public class TutorialActionBindingImpl extends TutorialPanelBinding implements PositionClickListener.ItemClickCallback {

    // listeners
    public final View.OnClickListener clickListener;

    public TutorialActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the panel, 1 the title and 2 the action button, matching the
        // casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TutorialActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.panel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Called after the listener is built, so the first pass, driven by bit 0x4, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 16 match the ones setItem and setViewModel report through
        // notifyPropertyChanged, and any other id returns false. An object of the wrong type
        // throws ClassCastException.
        if (5 == variableId) {
            setItem((ThanksTutorialItem) variable);
        }
        else if (16 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ThanksTutorialItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TutorialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests. onItemClick reads viewModel at tap
            // time, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        ThanksTutorialItem item = this.item;

        // Mask 0x5 covers an item change and the initial pass. A null item leaves itemTitle null,
        // and that null is what titleView receives.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass that follows invalidateAll.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View callbackArg0) {
        // viewModel
        TutorialViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The flag is not checked because this binding creates only one listener. A tap made
        // before setViewModel does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.completeCurrentStep();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
