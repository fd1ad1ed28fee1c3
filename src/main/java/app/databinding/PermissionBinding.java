/*
 * Declares the view handles for the overlay permission screen: a grant button, an icon, a message
 * and the root layout. It also declares the bindable view model that supplies their content. The
 * concrete binding pushes the view model's icon and message into the views and routes button
 * clicks back to it.
 */
package app.databinding;

import telmeto.permission.SystemAlertWindowPermissionViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class PermissionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton grantButton;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView message;

  /**
   * Read by the concrete binding at rebind and at click time. When it is null, the message and
   * icon are fed null values.
   */
  @Bindable
    public SystemAlertWindowPermissionViewModel mViewModel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton grantButton,
      android.widget.TextView headline, android.widget.ImageView icon, android.widget.TextView message,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantButton = grantButton;
    this.icon = icon;
    this.message = message;
    this.rootLayout = rootLayout;
  }

  /**
    * Set the data bound viewModel property
    * @param viewModel new view model
    */
  public abstract void setViewModel(@Nullable SystemAlertWindowPermissionViewModel viewModel);

  @Nullable
  public SystemAlertWindowPermissionViewModel getViewModel() {
    return mViewModel;
  }
}
