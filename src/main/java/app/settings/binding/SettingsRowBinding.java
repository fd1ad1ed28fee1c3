/*
 * Abstract base holding a settings row's views and its bound state, for bindings whose toggle is a
 * radio button, a switch, or a card. toggle, plusButton and valueText are typed Object so that one
 * field can serve every constructor, and subclasses cast each back to the concrete view type they
 * passed in.
 */
package app.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
    public final ImageView configIcon;
    public final ImageView actionButton;
    public final Object toggle;
    public final Object plusButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public Object valueText;
    /**
     * Bound state, assigned by subclasses in setVariable and cast back to their own state type
     * when read.
     */
    public Object data;


    public SettingsRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton toggle, ImageView configIcon, ImageView actionButton, ImageView plusButton, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.configIcon = configIcon;
        this.actionButton = actionButton;
        this.plusButton = plusButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Same field mapping as the radio form, with a SwitchCompat as toggle.
     */
    public SettingsRowBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat toggle, ImageView configIcon, ImageView actionButton, ImageView plusButton, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.configIcon = configIcon;
        this.actionButton = actionButton;
        this.plusButton = plusButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Fields are filled by position, not by name: the ImageView parameter named plusButton becomes
     * actionButton, the CardView becomes toggle and the LinearLayout becomes plusButton, while
     * valueText, which is not final, stays null.
     */
    public SettingsRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView configIcon, TextView titleText, TextView subtitleText, ImageView plusButton, CardView actionButton, LinearLayout valueText) {
        super(bindingComponent, root, localFieldCount);
        this.configIcon = configIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = plusButton;
        this.toggle = actionButton;
        this.plusButton = valueText;
    }
}
