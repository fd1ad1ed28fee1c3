/*
 * Binds the label and radio-button row, which has no variables and no observed fields, so binding
 * work comes down to one dirty bit. Construction collects the layout's views, tags the root with
 * this binding and marks it dirty; executeBindings then only clears that bit and changes no views.
 */
package app.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class RadioLabelBinding extends RadioLabelBaseBinding {
    /**
     * Maps the label and radio-button view ids to slots 1 and 2 of the array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.radio_button, 2);
    }

    public RadioLabelBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root layout at 0, the label at 1 and the radio button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RadioLabelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatRadioButton) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the framework find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses; it replaces the -1 start value, and
            // hasPendingBindings reports true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
