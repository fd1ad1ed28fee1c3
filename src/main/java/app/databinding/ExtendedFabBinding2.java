/*
 * Abstract binding base that keeps the views passed to its constructor: an extended floating
 * action button, an image, title and subtitle TextViews and a ConstraintLayout container. It also
 * declares a CompanionUpgradeViewModel field and leaves setExtendedViewModel to a subclass. It has
 * no getter, so callers read mExtendedViewModel directly, and that field is null until it is
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtendedFabBinding2 extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton extendedFab;
    public final android.widget.ImageView image;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public app.licensekey.CompanionUpgradeViewModel mExtendedViewModel;

    public ExtendedFabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton extendedFab
        , android.widget.ImageView image
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extendedFab = extendedFab;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }
    public abstract void setExtendedViewModel(app.licensekey.CompanionUpgradeViewModel ExtendedViewModel);

}
