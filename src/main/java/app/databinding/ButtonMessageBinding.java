/*
 * Abstract binding base that holds a ConstraintLayout container, title and subtitle TextViews and
 * a MaterialButton, all passed in once through the constructor, plus a mutable
 * UpdateRequiredViewModel slot. A subclass supplies setButtonViewModel and the rest of the binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonMessageBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView subtitleView;
    public app.viewmodel.UpdateRequiredViewModel mButtonViewModel;

    public ButtonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }
    public abstract void setButtonViewModel(app.viewmodel.UpdateRequiredViewModel ButtonViewModel);

    /**
     * Returns mButtonViewModel as it stands, which is null until something assigns it.
     */
    public app.viewmodel.UpdateRequiredViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

}
