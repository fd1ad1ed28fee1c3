/*
 * Exposes the overlay's root FrameLayout and its ProgressBar to users of ProgressOverlayBinding,
 * which fills both from its two-slot array; the local field count goes on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBindingBase extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final ProgressBar progressBar;

  public ProgressOverlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
  }
}
