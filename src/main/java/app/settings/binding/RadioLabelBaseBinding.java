/*
 * Abstract data-binding base for a row with a label and a radio button; its constructor only
 * forwards the binding component, root view and local field count to ViewDataBinding.
 */
package app.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLabelBaseBinding extends ViewDataBinding {

    public RadioLabelBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , TextView label
        , AppCompatRadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
