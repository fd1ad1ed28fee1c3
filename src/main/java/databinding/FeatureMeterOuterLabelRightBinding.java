package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

/**
 * An outer tier label on the right of the feature meter: the same views and variables as the left
 * label, bound the same way, from its own layout.
 */
public class FeatureMeterOuterLabelRightBinding extends FeatureMeterOuterLabelLeftBindingImpl {
  public FeatureMeterOuterLabelRightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FeatureMeterOuterLabelRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeatureMeterOuterLabelRightBinding>inflateInternal(inflater, R.layout.feature_meter_outer_label_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
