/*
 * Base binding for one settings row: holds the row's views and the SettingsState that subclasses
 * read on each rebind.
 */
package app.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import settings.SettingsState;

public abstract class AbstractSettingsItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setVariable stores one; subclasses read null as no data and bind
     * empty or false values.
     */
    public SettingsState viewModel;

    public final TextView titleText;

    public final SwitchMaterial toggleSwitch;

    public final ImageView iconImage;

    public final ImageView actionImage;

    public final TextView subtitleText;

    public final TextView valueText;

    public final MaterialButton actionButton;

    /**
     * Views are matched to parameters by position, so a subclass must pass them in exactly this
     * order or the fields get the wrong views.
     */
    public AbstractSettingsItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText, final SwitchMaterial toggleSwitch, final ImageView configIcon, final ImageView iconImage, final ImageView actionImage, final TextView plusButton, final TextView subtitleText, final TextView valueText, final MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

}
