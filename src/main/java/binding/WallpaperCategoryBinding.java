package binding;

import actions.FeedActions;

import telmeto.feed.FeedBaseViewModel;
import telmeto.feed.category.WallpaperCategoryViewModel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Base for the wallpaper category screen: app bar, toolbar, action button, extended FAB and list.
 * Holds the category view model and actions. setFeedViewModel has no field here; the subclass
 * decides where that value goes.
 */
public abstract class WallpaperCategoryBinding extends ViewDataBinding {
    public WallpaperCategoryViewModel categoryViewModel;
    public FeedActions actions;
    public final AppBarLayout appBar;
    public final ExtendedFloatingActionButton fab;
    public final Toolbar toolbar;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    /**
     * i is the number of observed local fields and goes straight to ViewDataBinding. The views are
     * kept as final fields.
     */
    public WallpaperCategoryBinding(Object o, View view, int i, AppBarLayout appBar, ExtendedFloatingActionButton fab,
            Toolbar toolbar, MaterialButton actionButton, RecyclerView recyclerView) {
        super(o, view, i);
        this.appBar = appBar;
        this.fab = fab;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setFeedViewModel(FeedBaseViewModel viewModel);

    public abstract void setActions(FeedActions actions);

    public abstract void setCategoryViewModel(WallpaperCategoryViewModel viewModel);
}
