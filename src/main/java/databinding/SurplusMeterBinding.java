package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.solmenix.SolmeNixProvider;

import art.cryptowalls.playstore.R;

/**
 * Base for the surplus meter layout. Holds the meter's views and the bound provider.
 */
public abstract class SurplusMeterBinding extends ViewDataBinding {
  @NonNull
  public final View surplusAvailableFill;

  @NonNull
  public final ConstraintLayout surplusMeterParent;

  @NonNull
  public final View surplusPreviewFill;

  @Nullable
  protected SolmeNixProvider mProvider;

  protected SurplusMeterBinding(Object _bindingComponent, View _root, int _localFieldCount, View surplusAvailableFill, ConstraintLayout surplusMeterParent, View surplusPreviewFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surplusAvailableFill = surplusAvailableFill;
    this.surplusMeterParent = surplusMeterParent;
    this.surplusPreviewFill = surplusPreviewFill;
  }

  public abstract void setProvider(@Nullable SolmeNixProvider provider);

  @Nullable
  public SolmeNixProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static SurplusMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SurplusMeterBinding>inflateInternal(inflater, R.layout.surplus_meter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
