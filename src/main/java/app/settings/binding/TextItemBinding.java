/*
 * Abstract base for bindings that show a SettingsState title. viewModel holds the bound state, and
 * of the views passed to the constructor only the title TextView is kept, as titleView.
 */
package app.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public SettingsState viewModel;

    public TextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView configIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleText;
    }

}
