package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

/**
 * Base for an inner tier label of the feature meter. The bound text is shown in internalTier1Label.
 */
public abstract class FeatureMeterInnerLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView internalTier1Label;

  @Nullable
  protected String mText;

  protected FeatureMeterInnerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView internalTier1Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internalTier1Label = internalTier1Label;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FeatureMeterInnerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeatureMeterInnerLabelBinding>inflateInternal(inflater, R.layout.feature_meter_inner_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
