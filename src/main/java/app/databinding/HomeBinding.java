/*
 * Abstract binding exposing a toolbar, an upgrade button, an auto-scrolling pager with its page
 * indicator and a nested CategoryHeaderBinding as public final fields, filled from views a
 * subclass passes to the constructor.
 */
package app.databinding;

import action.widget.InkPageIndicator;

import telmeto.upgrade.AutoScrollViewPager;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

public abstract class HomeBinding extends ViewDataBinding {

    public final CategoryHeaderBinding includedLayout;
    public final InkPageIndicator pageIndicator;
    public final Toolbar toolbar;
    public final MaterialButton upgradeButton;
    public final AutoScrollViewPager viewPager;

    /**
     * The bottom app bar, scroll container and top app bar parameters are not stored, so callers
     * reach those views only through the root.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount
            , BottomAppBar bottomAppBar
            , InkPageIndicator pageIndicator
            , CategoryHeaderBinding includedLayout
            , NestedScrollView scrollContainer
            , Toolbar toolbar
            , AppBarLayout topAppBar
            , MaterialButton upgradeButton
            , AutoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        // Nested binding for an included layout; UpgradeScreenBinding2 forwards invalidation,
        // execution and the lifecycle owner to it.
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
        this.upgradeButton = upgradeButton;
        this.viewPager = viewPager;
    }
}
