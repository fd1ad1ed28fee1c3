/*
 * Abstract base for bindings rooted in a ConstraintLayout, kept as lockedContainer, that receive a
 * SettingsState through setViewModel; mViewModel holds that state for subclasses to bind from.
 */
package app.settings.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout lockedContainer;
    public SettingsState mViewModel;

    public ConstraintItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.lockedContainer = rootView;
    }

    public abstract void setViewModel(SettingsState viewModel);
}
