/*
 * Shared base of the button and title bindings, holding the SettingsState they read.
 */
package app.settings.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class AbstractViewModelBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setVariable assigns it.
     */
    public SettingsState viewModel;

    public AbstractViewModelBinding(final Object bindingComponent, final View root, final int localFieldCount, final int iconSize) {
        super(bindingComponent, root, localFieldCount);
    }

}
