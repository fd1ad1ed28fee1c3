package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The list divider: a root view with no variables, bound like the feature meter's inner line. */
public class ItemListDividerBindingImpl extends FeatureMeterInnerLineBindingImpl {
  public ItemListDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
