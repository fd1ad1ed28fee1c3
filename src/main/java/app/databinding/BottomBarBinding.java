/*
 * Declares the abstract binding base for a layout with a bottom app bar, a list, a toolbar and an
 * action button. It forwards the component, root and field count to ViewDataBinding and keeps the
 * list, toolbar and button as fields, leaving setViewModel for an UpgradeViewModel to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.upgrade.UpgradeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

public abstract class BottomBarBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final MaterialButton actionButton;

  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, RecyclerView recyclerView, Toolbar toolbar,
      AppBarLayout appBarLayout, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(UpgradeViewModel viewModel);
}
