package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.licensekey.LicenseKeyRootViewModel;

/**
 * Holds the views of the licence-key root layout for LicenseKeyRootViewModel.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Set only through setItemViewModel in the subclass, which also marks the binding dirty.
     */
    @Bindable
    public LicenseKeyRootViewModel mItemViewModel;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView title
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.title = title;
        this.container = container;
    }

    public abstract void setItemViewModel(@Nullable LicenseKeyRootViewModel itemViewModel);

    @Nullable
    public LicenseKeyRootViewModel getItemViewModel() {
        return mItemViewModel;
    }
}
