package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.solmenix.SolmeNixProvider;

import art.cryptowalls.playstore.R;

/**
 * Base for the feature meter layout. Holds the meter's views and the bound provider.
 */
public abstract class FeatureMeterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout availableSpaceBackgroundContainer;

  @NonNull
  public final View meterAvailableFill;

  @NonNull
  public final FrameLayout meterContainer;

  @NonNull
  public final View meterPreviewFill;

  @NonNull
  public final ConstraintLayout solmeNixParent;

  @Nullable
  protected SolmeNixProvider mProvider;

  protected FeatureMeterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout availableSpaceBackgroundContainer, View meterAvailableFill, FrameLayout meterContainer, View meterPreviewFill, ConstraintLayout solmeNixParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSpaceBackgroundContainer = availableSpaceBackgroundContainer;
    this.meterAvailableFill = meterAvailableFill;
    this.meterContainer = meterContainer;
    this.meterPreviewFill = meterPreviewFill;
    this.solmeNixParent = solmeNixParent;
  }

  public abstract void setProvider(@Nullable SolmeNixProvider provider);

  @Nullable
  public SolmeNixProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static FeatureMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeatureMeterBinding>inflateInternal(inflater, R.layout.feature_meter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
