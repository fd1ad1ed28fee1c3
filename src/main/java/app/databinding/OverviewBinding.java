/*
 * Abstract binding for a screen with a toolbar, logo, caption, scrollable content, an extended
 * floating action button and a promo ViewStub; subclasses fill the fields and implement
 * setViewModel for an UpgradeViewModel kept in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import upgrade.viewmodel.UpgradeViewModel;

public abstract class OverviewBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton fab;
    public final ImageView logo;
    public final Toolbar toolbar;
    public final TextView caption;

    /**
     * OverviewContentBinding reads it on every bind and click; while null, texts and the logo are
     * bound to null values and clicks do nothing.
     */
    public UpgradeViewModel mViewModel;
    public final LinearLayout content;
    public final ScrollView scrollView;
    /**
     * Wraps a ViewStub, so the promo view and its binding exist only after the stub is inflated.
     */
    public final ViewStubProxy promoStub;

    /**
     * appBar and logoFrame are accepted but not kept in fields.
     */
    public OverviewBinding(Object bindingComponent, View root, int localFieldCount
            , ExtendedFloatingActionButton fab
            , AppBarLayout appBar
            , LinearLayout content
            , ImageView logo
            , ImageView logoFrame
            , ScrollView scrollView
            , Toolbar toolbar
            , ViewStubProxy promoStub
            , TextView caption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.content = content;
        this.logo = logo;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.promoStub = promoStub;
        this.caption = caption;
    }

    public abstract void setViewModel(UpgradeViewModel viewModel);
}
