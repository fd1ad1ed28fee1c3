/*
 * Abstract base for a data-binding class over an error layout, keeping final references to nine
 * views (a frame container, the root ConstraintLayout, two MaterialButtons, an ImageView and four
 * TextViews) and the bound SolmeNixErrorViewModel. A subclass collects the views from the inflated
 * layout, hands them to this constructor in a fixed parameter order, and implements setViewModel.
 */
package app.databinding;

import telmeto.feature.SolmeNixErrorViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractSolmeNixErrorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final MaterialButton contactButton;
    @NonNull
    public final TextView timeText;
    /**
     * No getter is declared here, so other code reads this public field directly; it stays null
     * until setViewModel stores a model.
     */
    @Bindable
    public SolmeNixErrorViewModel mViewModel;

    /**
     * The view arguments are positional and several share a type, so swapping two TextView or
     * MaterialButton arguments would still compile but bind data and clicks to the wrong view.
     */
    public AbstractSolmeNixErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.button.MaterialButton retryButton
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView detailText
        , com.google.android.material.button.MaterialButton contactButton
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.contactButton = contactButton;
        this.timeText = timeText;
    }
    /**
     * SolmeNixErrorBindingImpl implements this by storing the model, marking it dirty and
     * scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable SolmeNixErrorViewModel viewModel);
}
