/*
 * Binds a set-wallpaper tutorial item and a TutorialViewModel to a panel with a title, a
 * description and a next button. The item's title and message fill the two text views. When a view
 * model is set, a tap on the next button calls l with kotlin.Unit.INSTANCE on the object returned
 * by getTutorialCloseAndGoHome. setItem marks bit 0x1, setViewModel marks 0x2 and invalidateAll
 * marks 0x4, and executeBindings consumes these bits under the lock.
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

import tutorial.SetWallpaperTutorialItem;

public class TutorialPanelBindingImpl extends TutorialBindingBase implements PositionClickListener.ItemClickCallback {

    // listeners
    public final View.OnClickListener clickListener;

    public TutorialPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the container, 1 the title, 2 the description and 3 the next
        // button, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TutorialPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.container.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Runs after clickListener exists, because its 0x4 bit is what makes the first pass attach
        // that listener.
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
        // Here id 5 carries a SetWallpaperTutorialItem, while in TutorialActionBindingImpl the
        // same id carries a ThanksTutorialItem, so the caller must pass the type this class
        // expects. A mismatched object throws ClassCastException.
        if (5 == variableId) {
            setItem((SetWallpaperTutorialItem) variable);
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
    public void setItem(SetWallpaperTutorialItem Item) {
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
            // The viewModel bit is never tested in executeBindings, because the click handler
            // reads the field directly.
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
        SetWallpaperTutorialItem item = this.item;
        String itemTitle = null;
        String itemMessage = null;

        // On an item change or the first pass, title and message are read together. A null item
        // leaves both null, and both text views then receive null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.message
                    itemMessage = item.message;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on passes that follow invalidateAll.
            this.nextButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View callbackArg0) {
        // viewModel
        TutorialViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Does nothing while viewModel is null, so a tap made before setViewModel is dropped. The
        // flag is not checked because clickListener is the only listener.
        if (viewModelJavaLangObjectNull) {
            viewModel.getTutorialCloseAndGoHome().l(kotlin.Unit.INSTANCE);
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
