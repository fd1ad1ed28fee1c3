/*
 * Declares the view handles kept from the premium features layout: a discrete scrolling item list,
 * the included category header binding, the toolbar and the upgrade button. The concrete binding
 * locates them and hands them in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class PremiumFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final com.yarolegovich.discretescrollview.DiscreteScrollView itemsList;

  /**
   * Binding of an included layout rather than a plain view; the concrete binding registers it so
   * its changes reach that binding.
   */
  @NonNull
  public final app.databinding.CategoryHeaderBinding content;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton upgradeButton;

  public PremiumFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomappbar.BottomAppBar bottomAppBar,
      com.yarolegovich.discretescrollview.DiscreteScrollView itemsList,
      app.databinding.CategoryHeaderBinding content, androidx.core.widget.NestedScrollView scrollContainer,
      androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.AppBarLayout topAppBar,
      com.google.android.material.button.MaterialButton upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.content = content;
    this.toolbar = toolbar;
    this.upgradeButton = upgradeButton;
  }
}
