/*
 * Abstract base for the wallpaper category screen binding. It stores the five views passed by the
 * subclass and exposes the category view model and callbacks through getters.
 */
package binding;

import telmeto.feed.FeedBaseViewModel;
import telmeto.feed.category.WallpaperCategoryViewModel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.feed.FeedEventsListener;

/**
 * Base for the wallpaper category screen: app bar, toolbar, action button, extended FAB and list.
 * Holds the category view model and callbacks. setFeedViewModel has no field here; the subclass
 * decides where that value goes.
 */
public abstract class WallpaperCategoryBinding extends ViewDataBinding {
    /**
     * Both are null until a subclass setter assigns them. The getters return them as they stand.
     */
    public WallpaperCategoryViewModel mCategoryViewModel;
    public FeedEventsListener mCallbacks;
    public final AppBarLayout appBar;
    public final ExtendedFloatingActionButton upgradeButton;
    public final Toolbar toolbar;
    public final MaterialButton checkLicense;
    public final RecyclerView wallpaperCategoryItems;

    /**
     * fab becomes upgradeButton and actionButton becomes checkLicense. The argument order must
     * match what the subclass passes.
     */
    public WallpaperCategoryBinding(Object o, View view, int i, AppBarLayout appBar, ExtendedFloatingActionButton fab,
            Toolbar toolbar, MaterialButton actionButton, RecyclerView recyclerView) {
        super(o, view, i);
        this.appBar = appBar;
        this.upgradeButton = fab;
        this.toolbar = toolbar;
        this.checkLicense = actionButton;
        this.wallpaperCategoryItems = recyclerView;
    }

    public abstract void setFeedViewModel(FeedBaseViewModel viewModel);

    public abstract void setCallbacks(FeedEventsListener callbacks);

    public abstract void setCategoryViewModel(WallpaperCategoryViewModel viewModel);

    /**
     * Returns the field directly, so it is null before anything is assigned.
     */
    public WallpaperCategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    public FeedEventsListener getCallbacks() {
        return mCallbacks;
    }
}
