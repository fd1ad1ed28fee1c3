package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.solmenix.SolmeNixProvider;
import app.solmenix.SolmeNixTierData;

import art.cryptowalls.playstore.R;

/**
 * Base for an outer tier label on the left of the feature meter. The model's tier label is shown in
 * tierLabel.
 */
public abstract class FeatureMeterOuterLabelLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tierIcon;

  @NonNull
  public final TextView tierLabel;

  @NonNull
  public final TextView tierMarker;

  @Nullable
  protected SolmeNixTierData mModel;

  @Nullable
  protected SolmeNixProvider mProvider;

  protected FeatureMeterOuterLabelLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tierIcon, TextView tierLabel, TextView tierMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tierIcon = tierIcon;
    this.tierLabel = tierLabel;
    this.tierMarker = tierMarker;
  }

  public abstract void setModel(@Nullable SolmeNixTierData model);

  @Nullable
  public SolmeNixTierData getModel() {
    return mModel;
  }

  public abstract void setProvider(@Nullable SolmeNixProvider provider);

  @Nullable
  public SolmeNixProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static FeatureMeterOuterLabelLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeatureMeterOuterLabelLeftBinding>inflateInternal(inflater, R.layout.feature_meter_outer_label_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
