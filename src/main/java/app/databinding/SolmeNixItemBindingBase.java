package app.databinding;

import telmeto.feature.SolmeNixItemViewModel;
import telmeto.feature.SolmeNixView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the feature meter item layout, exposing its one SolmeNixView; subclasses take the
 * view model through setViewModel.
 */
public abstract class SolmeNixItemBindingBase extends ViewDataBinding {
  public final SolmeNixView meterView;

  public SolmeNixItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SolmeNixView meterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meterView = meterView;
  }

  public abstract void setViewModel(SolmeNixItemViewModel viewModel);
}
