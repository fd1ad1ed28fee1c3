/*
 * Holds the two views of the main layout, a bottom navigation bar and a fragment container, which
 * the concrete binding locates and passes in. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class MainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostContainer;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.fragment.app.FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
  }
}
