package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

/**
 * Base for an inner tier line of the feature meter. The layout has no variables.
 */
public abstract class FeatureMeterInnerLineBinding extends ViewDataBinding {
  protected FeatureMeterInnerLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeatureMeterInnerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeatureMeterInnerLineBinding>inflateInternal(inflater, R.layout.feature_meter_inner_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
