/*
 * Holds the seven card views and the current StatusViewModel for ActionCardBinding. That subclass
 * supplies the views from its slot array and implements setViewModel to store the model and
 * request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.StatusViewModel;

public abstract class ActionCardBindingBase extends ViewDataBinding {
  public final FrameLayout container;
  public final ConstraintLayout contentLayout;
  public final TextView messageText;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final TextView subtitleText;
  public final TextView titleText;
  /**
   * Current view model, null until setViewModel is called; read by executeBindings and by each
   * click.
   */
  public StatusViewModel mViewModel;

  /**
   * _localFieldCount goes on to ViewDataBinding as the number of LiveData slots the subclass
   * registers.
   */
  public ActionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView messageText, TextView unhappy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(StatusViewModel viewModel);

  public StatusViewModel getViewModel() {
    return mViewModel;
  }
}
