/*
 * Declares the abstract binding base for a companion-install card with an extended floating action
 * button, an icon and three text views. The constructor hands the component, root and field count
 * to ViewDataBinding and stores every view it receives. The subclass implements setViewModel and
 * writes the model to mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.licensekey.CompanionInstallViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton fab;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final ConstraintLayout rootLayout;

  /**
   * Read by the subclass on each rebind and click, and null until setViewModel runs.
   */
  public CompanionInstallViewModel mViewModel;

  public ExtendedFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, ImageView iconView, TextView titleView,
      TextView subtitleView, TextView captionView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(CompanionInstallViewModel viewModel);
}
