/*
 * Abstract binding holding a title, subtitle, icon, divider and button, plus the HomeEvents
 * handler and HomeViewModelBase model that subclasses store through setHandler and setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.home.HomeEvents;
import app.home.HomeViewModelBase;

public abstract class PremiumFeatureBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final View divider;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Null until setHandler or setModel runs; PremiumCategoryBinding checks the handler for null
     * on each click and the model on each bind.
     */
    public HomeEvents mHandler;
    public HomeViewModelBase mModel;

    public PremiumFeatureBinding(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , ImageView icon
            , TextView subtitle
            , MaterialButton button
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setHandler(HomeEvents handler);

    public abstract void setModel(HomeViewModelBase model);
}
