/*
 * Binds a settings row that shows SettingsState.titleData in a TextView next to an image.
 * setVariable and the single observed LiveData only set dirty bits. executeBindings reads and
 * clears those bits under the lock, re-registers titleData in slot 0 and writes its current value
 * to titleView.
 */
package app.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import art.cryptowalls.playstore.R;
import settings.SettingsState;

public class SettingsItemImageBinding extends TextItemBinding {

    /**
     * Slot 2, the image view, is located by this view id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_item_image, 2);
    }
    /**
     * Dirty bits: 1 titleData changed, 2 new view model, 4 invalidateAll; the constructor's
     * invalidateAll replaces the -1 start value with 4.
     */
    public long mDirtyFlags = -1;

    public SettingsItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingsItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for titleData. Slot 2 is passed as the image, slot 1 as
        // the title, and slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.CharSequence titleDataD = null;
        final SettingsState viewModel = this.viewModel;
        // Mask 7 is all three bits, so any change re-reads and re-registers titleData; a null view
        // model or a null titleData leaves the text null.
        if ((dirtyFlags & 7L) != 0) {
                LiveData<java.lang.CharSequence> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.titleData;
                }
                // This replaces whatever LiveData was observed in slot 0, so after a new view
                // model is bound the old title's updates stop arriving.
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleDataD = titleData.getValue();
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleDataD);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change there sets bit 1 and returns true so that a rebind is
        // requested.
        switch (localFieldId) {
                case 0 :
            return onChangeViewModelTitleData((LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(LiveData<java.lang.CharSequence> ViewModelTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; the cast throws ClassCastException for a value that is not a
        // SettingsState.
        if (12 == variableId) {
            this.viewModel = (SettingsState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
