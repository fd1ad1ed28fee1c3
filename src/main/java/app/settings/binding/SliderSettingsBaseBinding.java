/*
 * Abstract base for the slider settings row, holding public references to its title, value,
 * subtitle, description and hint texts, its action button and its slider, plus the
 * SliderSettingsState the subclass reads when it binds.
 */
package app.settings.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import settings.SliderSettingsState;

public abstract class SliderSettingsBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView descriptionView;
    public final TextView hintView;
    public final Slider slider;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Set through the subclass's setVariable; executeBindings and the slider change listener read
     * the state from here, and a null state makes executeBindings apply default values.
     */
    public SliderSettingsState mViewModel;

    public SliderSettingsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , TextView titleView
        , TextView valueView
        , TextView subtitleView
        , TextView descriptionView
        , TextView hintView
        , MaterialButton actionButton
        , Slider slider
        , LinearLayout sliderContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.hintView = hintView;
        this.actionButton = actionButton;
        this.slider = slider;
    }
}
