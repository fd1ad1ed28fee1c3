/*
 * Abstract base for a data-binding class over a layout with a MaterialButton, a frame container,
 * three TextViews and a root ConstraintLayout, plus the bound LicenseCheckViewModel. A subclass
 * resolves the views, passes them in constructor order and implements setViewModel; getViewModel
 * reads the stored model back.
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

import app.sydenex.LicenseCheckViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public LicenseCheckViewModel mViewModel;

    /**
     * The parameter order differs from the pending-purchase base (the button comes first here), so
     * a subclass must follow this signature exactly.
     */
    public AbstractSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.FrameLayout container
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView descriptionText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable LicenseCheckViewModel viewModel);

    /**
     * Returns the last model stored, possibly null.
     */
    @Nullable
    public LicenseCheckViewModel getViewModel() {
        return mViewModel;
    }
}
