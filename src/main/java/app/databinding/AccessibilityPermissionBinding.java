/*
 * Declares the abstract data-binding base for a permission prompt layout. The constructor passes
 * the binding component, root and local field count up to ViewDataBinding and keeps four of the
 * views it receives as public final fields. The subclass implements setViewModel and stores the
 * model in mViewModel, which getViewModel returns.
 */
package app.databinding;

import telmeto.permission.AccessibilityPermissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AccessibilityPermissionBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final TextView titleView;

  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass's setViewModel and null until one is set.
   */
  public AccessibilityPermissionViewModel mViewModel;

  public AccessibilityPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView headlineView, ImageView iconView,
      TextView titleView, ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(
      AccessibilityPermissionViewModel viewModel);

  public AccessibilityPermissionViewModel getViewModel() {
    return mViewModel;
  }
}
