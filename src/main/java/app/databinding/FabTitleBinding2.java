/*
 * Abstract base for bindings that show a NetworkStatusViewModel. It holds the bound title and
 * subtitle text views, the two buttons and the root layout, and keeps the current view model,
 * which subclasses set and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.NetworkStatusViewModel;

public abstract class FabTitleBinding2 extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView subtitleView;
    // variables
    public NetworkStatusViewModel mViewModel;

    public FabTitleBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , TextView title
        , MaterialButton firstButton
        , MaterialButton secondButton
        , TextView subtitle
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // The title argument becomes titleView and the subtitle argument becomes subtitleView.
        this.titleView = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitle;
    }
    public abstract void setViewModel(NetworkStatusViewModel viewModel);

    /**
     * Returns the view model last set through the subclass's setViewModel, or null if none has
     * been set.
     */
    public NetworkStatusViewModel getViewModel() {
        return mViewModel;
    }

}
