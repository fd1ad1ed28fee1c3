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
 * Base for the list divider layout. The layout has no variables.
 */
public abstract class ItemListDividerBinding extends ViewDataBinding {
  protected ItemListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListDividerBinding>inflateInternal(inflater, R.layout.item_list_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
