/*
 * Declares the abstract binding base for an unlicensed-state screen with two buttons, an icon and
 * three text views. The constructor hands the component, root and field count to ViewDataBinding
 * and stores every view as a public final field. The subclass implements setViewModel and writes
 * the UnlicensedViewModel into mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.licensecheck.UnlicensedViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind and button click.
   */
  public UnlicensedViewModel mViewModel;

  public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ImageView iconView,
      TextView titleView, TextView subtitleView, TextView captionView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(UnlicensedViewModel viewModel);

  public UnlicensedViewModel getViewModel() {
    return mViewModel;
  }
}
