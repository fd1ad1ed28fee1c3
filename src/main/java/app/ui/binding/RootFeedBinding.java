/*
 * Holds the views of a root feed screen as final fields set at construction. These run from the
 * app bar and header through the swipe-to-refresh list to its empty, error and loading states. Two
 * bound values, a RootFeedViewModel and a refresh listener, sit in public fields. Subclasses set
 * them through abstract setters, and the getters return whatever those fields hold.
 */
package app.ui.binding;

import telmeto.feed.root.RootFeedViewModel;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class RootFeedBinding extends ViewDataBinding {
    public final View actionButton;
    public final AppBarLayout appBar;
    public final ImageView headerImage;
    public final LottieAnimationView loadingAnimation;
    public final TextView headerTitle;
    public final ExtendedFloatingActionButton checkLicense;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView emptyImage;
    public final ImageView errorImage;
    public final TextView errorText;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final MaterialButton retryButton;
    public final View contentView;
    public final RecyclerView wallpapersFeedList;
    /**
     * Neither field is assigned in this class, so both stay null until a subclass setter or other
     * code writes them.
     */
    public RootFeedViewModel mRootFeedViewModel;
    public SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     * View arguments come in the same order as the fields they fill. integer is the local field
     * count passed to the base binding.
     */
    public RootFeedBinding(Object bindingComponent, View view, int integer, View view0, AppBarLayout appBarLayout, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, ExtendedFloatingActionButton extendedFloatingActionButton, CoordinatorLayout coordinatorLayout, ImageView imageView0, ImageView imageView1, TextView textView0, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, MaterialButton materialButton, View view1, RecyclerView recyclerView) {
        super(bindingComponent, view, integer);
        this.actionButton = view0;
        this.appBar = appBarLayout;
        this.headerImage = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.headerTitle = textView;
        this.checkLicense = extendedFloatingActionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyImage = imageView0;
        this.errorImage = imageView1;
        this.errorText = textView0;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.retryButton = materialButton;
        this.contentView = view1;
        this.wallpapersFeedList = recyclerView;
    }

    public abstract void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    public abstract void setRootFeedViewModel(RootFeedViewModel viewModel);

    /**
     * Returns the stored listener as it is, which is null before any setter has run.
     */
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public RootFeedViewModel getRootFeedViewModel() {
        return mRootFeedViewModel;
    }
}
