/*
 * Declares the view handles and bindable variables for the home screen layout: an app bar, a tab
 * strip, a view pager and an included toolbar binding. A concrete subclass fills these from the
 * inflated views and pushes the two variables into the included toolbar when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.HomeEvents;

abstract public class HomeBinding2 extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @Bindable
    public HomeEvents mHomeViewModel;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout; the constructor parameter named toolbar is stored
   * here.
   */
  @NonNull
  public final app.databinding.PremiumFeatureBinding toolbarInclude;

  /**
   * Assigned through setVariable in the subclass; it is passed on as the included toolbar's model.
   */
  @Bindable
  public app.home.HomeViewModelBase mTabsState;

  public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabLayout, app.databinding.PremiumFeatureBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbar;
  }

  /**
    * Set the data bound homeViewModel property
    * @param viewModel new view model
    */
  public abstract void setViewModel(@Nullable HomeEvents viewModel);
}
