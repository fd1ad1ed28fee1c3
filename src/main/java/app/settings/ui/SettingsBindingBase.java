/*
 * Abstract data-binding base for a settings group view. It keeps the start and end divider views
 * as public fields, and a generated subclass passes in the views it maps from the layout.
 */
package app.settings.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final View dividerEnd;
    public final View dividerStart;

    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView helpIcon, View dividerEnd, View dividerStart, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
    }
}
