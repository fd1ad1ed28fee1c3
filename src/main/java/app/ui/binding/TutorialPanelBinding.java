/*
 * Abstract binding for the thanks-tutorial layout. It keeps an action button, a title view and the
 * panel container as final fields, and exposes item and viewModel fields that concrete setters
 * fill. inflate creates the binding for R.layout.item_tutorial_thanks with the default
 * DataBindingComponent. TutorialActionBindingImpl is a subclass that implements the setters, marks
 * its dirty bits and reads these fields when binding and on taps.
 */
package app.ui.binding;

import telmeto.wallpaperui.tutorial.TutorialViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tutorial.ThanksTutorialItem;

public abstract class TutorialPanelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ExtendedFloatingActionButton actionButton;
    public final TextView titleView;
    public final ConstraintLayout panel;

    /**
     * Both fields stay null until their setters run, and readers must allow for that.
     */
    public ThanksTutorialItem item;
    public TutorialViewModel viewModel;

    public TutorialPanelBinding(Object component, View root, int localFieldCount,
            ExtendedFloatingActionButton actionButton, TextView titleView,
            ConstraintLayout panel) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.panel = panel;
    }

    public abstract void setItem(ThanksTutorialItem item);

    public abstract void setViewModel(TutorialViewModel viewModel);

    /**
     * The concrete type returned is whichever binding is registered for
     * R.layout.item_tutorial_thanks.
     */
    public static TutorialPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TutorialPanelBinding>inflateInternal(inflater, R.layout.item_tutorial_thanks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
