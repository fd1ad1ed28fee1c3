/*
 * Abstract binding base that keeps a root ConstraintLayout and a MaterialButton as final fields
 * and holds an AppInfoViewModel slot. It leaves setMessageViewModel to a subclass such as
 * AppUpdateBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageButtonBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.button.MaterialButton actionButton;
    public app.viewmodel.AppInfoViewModel mMessageViewModel;

    public MessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView title
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView message1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }
    public abstract void setMessageViewModel(app.viewmodel.AppInfoViewModel MessageViewModel);

    /**
     * Returns mMessageViewModel, which is null until assigned. AppUpdateBinding reads the same
     * field at click time.
     */
    public app.viewmodel.AppInfoViewModel getMessageViewModel() {
        return mMessageViewModel;
    }

}
