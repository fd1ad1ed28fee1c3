/*
 * Declares the abstract binding base for an onboarding slide. The constructor forwards the
 * component, root and field count to ViewDataBinding and keeps only the container layout as a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingSlideBinding extends ViewDataBinding {
  public final LinearLayout container;

  public OnboardingSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar onboardingSlideLoading, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
