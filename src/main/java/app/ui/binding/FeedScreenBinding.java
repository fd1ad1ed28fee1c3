/*
 * Holds the feed screen's views: an app bar, a coordinator, a list, a toolbar and a button. The
 * constructor sets each as a final field, and the class adds a public viewModel variable field.
 * Subclasses implement both setters; setFeedViewModel has no field in this class, so a subclass
 * must keep that value itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FeedScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final MaterialButton button;

    public app.feed.FeedEventsListener viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the views are stored as passed, with
     * no null checks.
     */
    public FeedScreenBinding(Object component, View root, int localFieldCount,
            AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView list, Toolbar toolbar,
            MaterialButton button) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.list = list;
        this.toolbar = toolbar;
        this.button = button;
    }

    public abstract void setViewModel(app.feed.FeedEventsListener viewModel);

    public abstract void setFeedViewModel(telmeto.feed.FeedBaseViewModel feedViewModel);

}
