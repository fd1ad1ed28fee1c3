/*
 * Binds a Toolbar-rooted layout to a HomeViewModelBase and a HomeEvents handler: the model's
 * loading LiveData drives the visibility adapters for the title, subtitle, button and divider, and
 * its credits LiveData configures the button through bindUpgradeButton. Icon and button listeners
 * carry ids 1 and 2 into onItemClick, which calls onRefreshRequested or onUpgradeClicked on the
 * handler. Dirty bits are 1 and 2 for the two LiveData values, 4 for the handler, 8 for the model
 * and 16 for full invalidation.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import remix.wallpaper.mapper.RemixMappersKt;

import ui.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;

import app.upgrade.UpgradeButtonBindingInfo;

import app.home.HomeEvents;
import app.home.HomeViewModelBase;

public class PremiumCategoryBinding extends PremiumFeatureBinding implements PositionClickListener.ItemClickCallback {

    public long mDirtyFlags = -1L;
    public final View.OnClickListener firstCallback;
    public final View.OnClickListener secondCallback;

    public PremiumCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PremiumCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two LiveData slots observed in executeBindings; slot 0 of
        // the six-slot array is the root Toolbar, cleared below.
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[5], (View) bindings[4]);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        ((Toolbar) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.firstCallback = new PositionClickListener(this, 1);
        this.secondCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModelBase model = this.mModel;
        boolean loading = false;
        UpgradeButtonBindingInfo creditsState = null;
        boolean notLoading;
        // 0x1b covers both LiveData bits, model bit 8 and invalidation bit 16; handler bit 4 is
        // absent because the handler is read only when a click happens.
        if ((0x1bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<?> loadingState;
                if (model != null) {
                    loadingState = model.loadingState;
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(0, loadingState);
                // safeUnbox turns a missing LiveData or null value into false, so a null model
                // binds as not loading.
                loading = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                notLoading = !loading;
            } else {
                // notLoading is read only under the 0x19 mask below, so this default never reaches
                // a view.
                notLoading = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<?> creditsStateData;
                if (model != null) {
                    creditsStateData = model.creditsState;
                } else {
                    creditsStateData = null;
                }
                updateLiveDataRegistration(1, creditsStateData);
                if (creditsStateData != null) {
                    creditsState = (UpgradeButtonBindingInfo) creditsStateData.getValue();
                }
            }
        } else {
            notLoading = false;
        }
        // Example: with loading true, setIsGone gets true for the title and false for the divider,
        // and setIsVisible gets true for subtitle and button; loading false flips every argument.
        if ((dirtyFlags & 0x19L) != 0L) {
            DataBindingAdapters.setIsGone(this.title, loading);
            DataBindingAdapters.setIsVisible(this.subtitle, loading);
            DataBindingAdapters.setIsVisible(this.button, loading);
            DataBindingAdapters.setIsGone(this.divider, notLoading);
        }
        // Listeners are attached only on full invalidation; they look up mHandler when clicked.
        if ((0x10L & dirtyFlags) != 0L) {
            this.icon.setOnClickListener(this.firstCallback);
            this.button.setOnClickListener(this.secondCallback);
        }
        // A credits change (bit 2) reruns only this call, not the visibility block, since 0x19
        // lacks bit 2.
        if ((dirtyFlags & 0x1aL) != 0L) {
            RemixMappersKt.bindUpgradeButton(this.button, creditsState);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int itemId) {
        boolean changed = false;
        // Slot 0 is the loading LiveData and marks bit 1, slot 1 the credits LiveData and marks
        // bit 2; only itemId 0 counts, anything else returns false.
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            if (itemId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        if (itemId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Id 1 (icon) requests a refresh and id 2 (button) reports an upgrade click; other ids and
        // a null handler do nothing.
        if (index != 1) {
            if (index != 2) {
                return;
            }

            HomeEvents handler = this.mHandler;
            boolean hasHandler = handler != null;
            if (!hasHandler) return;
            handler.onUpgradeClicked();
            return;
        }

        HomeEvents handler2 = this.mHandler;
        boolean hasHandler2 = handler2 != null;

        if (!hasHandler2) return;
        handler2.onRefreshRequested();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        // Key 7 sets the handler and key 16 the model; the same ids go to notifyPropertyChanged,
        // and any other key is refused.
        if (7 == key) {
            this.setHandler((HomeEvents) value);
            return handled;
        }
        if (16 == key) {
            this.setModel((HomeViewModelBase) value);
            return handled;
        }
        return false;
    }

    @Override
    public void setHandler(HomeEvents handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 4 is in no mask in executeBindings, so a new handler rebinds nothing; the
            // listeners already read it on each click.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setModel(HomeViewModelBase model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 8 is in both LiveData masks, so a new model re-reads and re-registers both
            // values.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(16);
        requestRebind();
    }

}
