/*
 * Holds final references to the views of a wallpaper preview layout: two buttons, a SolmeNixView,
 * a lock icon, three labels and the ConstraintLayout parent. It also holds a mutable
 * WallpaperPickerViewModel field that the implementing binding fills in.
 */
package app.preview.databinding;

import telmeto.feature.SolmeNixView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import picker.WallpaperPickerViewModel;

public abstract class WallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final SolmeNixView solmeNix;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView tierLabel;

  @NonNull
  public final TextView remixLabel;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Not final, because the implementing binding assigns it in setVariable and reads it on every
   * executeBindings pass.
   */
  public WallpaperPickerViewModel viewModel;

  public WallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, SolmeNixView solmeNix, ImageView lockIcon,
      TextView tierLabel, TextView remixLabel, ConstraintLayout parentView, TextView statusLabel,
      MaterialButton secondaryButton) {
    // The base ViewDataBinding takes the component, the root and the count of observed local
    // fields. The views are then stored exactly as passed, so callers must hand them in the
    // declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.solmeNix = solmeNix;
    this.lockIcon = lockIcon;
    this.tierLabel = tierLabel;
    this.remixLabel = remixLabel;
    this.parentView = parentView;
    this.statusLabel = statusLabel;
    this.secondaryButton = secondaryButton;
  }
}
