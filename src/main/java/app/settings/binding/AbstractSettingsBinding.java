/*
 * Base binding for the settings screen, exposing its app bar, settings RecyclerView and toolbar;
 * SettingsBindingImpl fills these from its mapped view array.
 */
package app.settings.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView settingsList;

    /**
     * Held as a plain View, so toolbar-specific calls need a cast.
     */
    public final View toolbar;

    public AbstractSettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final RecyclerView settingsList, final View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.settingsList = settingsList;
        this.toolbar = toolbar;
    }

}
