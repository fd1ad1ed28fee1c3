/*
 * Holds the overview screen's fab, scroll view and toolbar, plus the current
 * SolmeNixOverviewViewModel, for SolmeNixOverviewBinding. That subclass passes in nine views from
 * its slot array and implements setViewModel to store the model and request a rebind.
 */
package app.databinding;

import telmeto.feature.SolmeNixOverviewViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class SolmeNixOverviewBindingBase extends ViewDataBinding {
  public final ExtendedFloatingActionButton fab;
  public final ScrollView scrollView;
  public final Toolbar toolbar;
  /**
   * Null until setViewModel runs; read by executeBindings and by the fab click.
   */
  public SolmeNixOverviewViewModel mViewModel;

  /**
   * Receives nine views, of which only fab, scrollView and toolbar are stored; the local field
   * count goes on to ViewDataBinding.
   */
  public SolmeNixOverviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, AppBarLayout appBar, LinearLayout container,
      FrameLayout solmeNixItem, ImageView navigationIcon, ScrollView scrollView,
      TextView settingsToolbarTitle, FrameLayout surplusMeterItem, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SolmeNixOverviewViewModel viewModel);
}
