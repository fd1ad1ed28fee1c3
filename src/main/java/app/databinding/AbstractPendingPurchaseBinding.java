/*
 * Abstract base for a data-binding class over a layout with a frame container, three TextViews, a
 * MaterialButton and a root ConstraintLayout, plus the currently bound PendingPurchaseViewModel. A
 * concrete subclass resolves these views from the inflated layout, passes them to the constructor,
 * and implements setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sydenex.PendingPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractPendingPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public PendingPurchaseViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register.
     */
    public AbstractPendingPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageView image
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView descriptionText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable PendingPurchaseViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if no model has been bound yet.
     */
    @Nullable
    public PendingPurchaseViewModel getViewModel() {
        return mViewModel;
    }
}
