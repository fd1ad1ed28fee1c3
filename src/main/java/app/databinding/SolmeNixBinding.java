/*
 * Abstract binding for a screen with a toolbar, two extended floating action buttons, title,
 * subtitle and counter text, an icon, a confetti view and a container, paired with a
 * SolmeNixViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import telmeto.feature.SolmeNixViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class SolmeNixBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton fab;
    public final TextView title;
    public final TextView subtitle;
    public final KonfettiView konfetti;
    public final ImageView icon;
    public final TextView counter;
    public final Toolbar toolbar;
    public final ExtendedFloatingActionButton secondaryFab;

    /**
     * Public and set by a subclass's setViewModel; nothing in this class reads it.
     */
    public SolmeNixViewModel mViewModel;
    public final LinearLayout container;

    /**
     * Of the fifteen views passed in, appBarLayout, content, imageView3, linearLayout, textView4
     * and label are not stored, leaving nine reachable through fields; callers find the rest only
     * through the root.
     */
    public SolmeNixBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , ExtendedFloatingActionButton fab
            , LinearLayout container
            , FrameLayout content
            , TextView title
            , TextView subtitle
            , KonfettiView konfetti
            , ImageView imageView3
            , LinearLayout linearLayout
            , ImageView icon
            , TextView textView4
            , TextView counter
            , TextView label
            , Toolbar toolbar
            , ExtendedFloatingActionButton secondaryFab
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.konfetti = konfetti;
        this.icon = icon;
        this.counter = counter;
        this.toolbar = toolbar;
        this.secondaryFab = secondaryFab;
    }

    public abstract void setViewModel(SolmeNixViewModel viewModel);
}
