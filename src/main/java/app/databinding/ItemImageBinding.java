/*
 * Abstract binding base that keeps an ImageView and a ConstraintLayout container from its
 * constructor. It declares a LicenseKeyRootViewModel slot whose setter a subclass implements, as
 * ItemTitleImageBinding does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public app.licensekey.LicenseKeyRootViewModel mItemViewModel;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
    public abstract void setItemViewModel(app.licensekey.LicenseKeyRootViewModel ItemViewModel);

    /**
     * Returns null until setItemViewModel, or a direct assignment, fills the field.
     */
    public app.licensekey.LicenseKeyRootViewModel getItemViewModel() {
        return mItemViewModel;
    }

}
