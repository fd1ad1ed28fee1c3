/*
 * Declares the view references and the two bindable variables for a feed screen layout with an app
 * bar, header image, Lottie animation, title, start and end images, pull-to-refresh container,
 * toolbar and list. A generated subclass finds the views, implements the setters and runs the
 * binding logic.
 */
package app.shop.databinding;

import telmeto.shop.PritaTixViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PritaTixBindingBase extends ViewDataBinding {
  public PritaTixBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView image, LottieAnimationView lottieView, TextView title,
      CoordinatorLayout container, ImageView startImage, ImageView endImage,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, RecyclerView feedList) {
    // The local field count tells the data-binding base how many observable fields the subclass
    // may register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.image = image;
    this.lottieView = lottieView;
    this.title = title;
    this.container = container;
    this.startImage = startImage;
    this.endImage = endImage;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.feedList = feedList;
  }
  /**
   * Unlike the final view references, these two variables change after construction. They are
   * written through the abstract setters below, which the subclass implements.
   */
  public PritaTixViewModel viewModel;
  public SwipeRefreshLayout.OnRefreshListener refreshListener;
  public final AppBarLayout appBar;
  public final ImageView image;
  public final LottieAnimationView lottieView;
  public final TextView title;
  public final CoordinatorLayout container;
  public final ImageView startImage;
  public final ImageView endImage;
  public final SwipeRefreshLayout refreshLayout;
  public final Toolbar toolbar;
  public final RecyclerView feedList;
  public abstract void setViewModel(PritaTixViewModel viewModel);
  public abstract void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener);
}
