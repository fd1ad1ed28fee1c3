/*
 * Abstract binding base holding an extended floating action button, an image, title and subtitle
 * TextViews and a ConstraintLayout container, together with a CompanionLicenseViewModel slot. The
 * constructor stores each kept view in a final field and passes the binding component, root and
 * local field count to ViewDataBinding. setFabViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FabTitleBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    public final android.widget.ImageView image;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public app.licensekey.CompanionLicenseViewModel mFabViewModel;

    public FabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab
        , android.widget.ImageView image
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView unlockCost
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }
    public abstract void setFabViewModel(app.licensekey.CompanionLicenseViewModel FabViewModel);

    /**
     * Returns the stored view model, which is null until it has been assigned.
     */
    public app.licensekey.CompanionLicenseViewModel getFabViewModel() {
        return mFabViewModel;
    }

}
