/*
 * Binds a layout whose root is a single FrameLayout. It accepts a SettingsState as variable 12 but
 * writes nothing to the views. Its dirty flags only track whether a rebind is pending:
 * invalidateAll marks them, executeBindings clears them, and hasPendingBindings reports them.
 */
package app.preview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

import app.settings.binding.AbstractViewModelBinding;

import settings.SettingsState;

public class FrameLayoutBindingImpl extends AbstractViewModelBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll overwrites it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, and the model is stored without marking flags or requesting a
        // rebind, so setting it alone changes nothing on screen.
        if (12 == variableId) {
            this.viewModel = (SettingsState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }
}
