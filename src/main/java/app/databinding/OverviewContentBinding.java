/*
 * Drives the overview views from an UpgradeViewModel: three LiveData values feed the fab text, the
 * caption text and the logo image, and three PositionClickListener ids attached to the fab,
 * content and caption all lead to dismiss. Dirty bits are 1, 2 and 4 for the upgrade title, title
 * and level LiveData, 8 for a new view model and 16 for full invalidation. setViewModel or a
 * LiveData change marks bits and requests a rebind; executeBindings then re-reads only values
 * whose masks match, re-registers their observers, and finally runs the promo stub's binding if it
 * has been inflated.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import upgrade.viewmodel.UpgradeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OverviewContentBinding extends OverviewBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Ids fill slots 5 to 9 of the ten-slot bindings array; slots 0 to 4 are the root
     * CoordinatorLayout, caption, content, logo and fab, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.overviewToolbar, 6);
        sViewsWithIds.put(R.id.navigationIcon, 7);
        sViewsWithIds.put(R.id.overview_content, 8);
        sViewsWithIds.put(R.id.promoItemUpsellStub, 9);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener thirdCallback;
    public final View.OnClickListener secondCallback;
    public final View.OnClickListener firstCallback;

    public OverviewContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OverviewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 3 because executeBindings observes three LiveData objects in local
        // field slots 0, 1 and 2.
        super(bindingComponent, root, 3, (ExtendedFloatingActionButton) bindings[4], (AppBarLayout) bindings[5], (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[7], (ScrollView) bindings[8], (Toolbar) bindings[6], new ViewStubProxy((ViewStub) bindings[9]), (TextView) bindings[1]);
        this.fab.setTag(null);
        this.content.setTag(null);
        this.logo.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Ties the stub's binding, once inflated, to this binding as its parent.
        this.promoStub.setContainingBinding(this);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.secondCallback = new PositionClickListener(this, 2);
        this.thirdCallback = new PositionClickListener(this, 3);
        this.firstCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits marked during this pass request
            // another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpgradeViewModel viewModel = this.mViewModel;
        Integer level = null;
        String upgradeTitle = null;
        String title;
        // 0x1f covers all five bits; masks 0x19, 0x1a and 0x1c each pair one LiveData bit (1, 2,
        // 4) with view model bit 8 and invalidation bit 16. Example: only the title LiveData
        // changes, onFieldChange sets bit 2, dirtyFlags is 2, only the 0x1a branch re-reads title,
        // and only the caption text is reset below.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<?> upgradeTitleData;
                if (viewModel != null) {
                    upgradeTitleData = viewModel.upgradeTitle;
                } else {
                    upgradeTitleData = null;
                }
                // Re-registering moves the observer in slot 0 to the current view model's
                // LiveData, or removes it when that is null.
                updateLiveDataRegistration(0, upgradeTitleData);
                if (upgradeTitleData != null) {
                    upgradeTitle = (String) upgradeTitleData.getValue();
                } else {
                    upgradeTitle = null;
                }
            } else {
                upgradeTitle = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<?> titleData;
                if (viewModel != null) {
                    titleData = viewModel.titleLiveData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<?> levelData;
                if (viewModel != null) {
                    levelData = viewModel.levelLiveData;
                } else {
                    levelData = null;
                }
                updateLiveDataRegistration(2, levelData);
                if (levelData != null) {
                    // A null LiveData or value leaves level null, which the logo adapter then
                    // receives.
                    level = (Integer) levelData.getValue();
                }
            }
        } else {
            level = null;
            title = null;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fab, upgradeTitle);
        }
        // Listeners are attached only on full invalidation, since they read mViewModel at click
        // time and need no rebind when it changes.
        if ((0x10L & dirtyFlags) != 0L) {
            this.fab.setOnClickListener(this.thirdCallback);
            this.content.setOnClickListener(this.secondCallback);
            this.caption.setOnClickListener(this.firstCallback);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            DataBindingAdapters.setImageDrawable(this.logo, level);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.caption, title);
        }
        // getBinding stays null until the promo stub is inflated; once it is, its pending bindings
        // run as part of this pass.
        ViewDataBinding promoBinding = this.promoStub.getBinding();
        if (promoBinding != null) {
            promoBinding.executePendingBindings();
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int itemId) {
        boolean changed = false;
        // index is the local field slot used in updateLiveDataRegistration: 0 upgrade title, 1
        // title, 2 level, marking bits 1, 2 and 4. Only itemId 0 counts; any other index or item
        // id marks nothing and returns false.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (itemId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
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
        UpgradeViewModel viewModel;
        // Ids 1, 2 and 3, from the caption, content and fab listeners, all call dismiss; any other
        // id returns, as does a null view model.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    return;
                }
                viewModel = this.mViewModel;
                if (viewModel == null) return;
            } else {
                viewModel = this.mViewModel;
                if (viewModel == null) return;
            }
        } else {
            viewModel = this.mViewModel;
            if (viewModel == null) return;
        }

        viewModel.dismiss();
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

        // Key 16 is the only variable id accepted here; the same id goes to notifyPropertyChanged
        // in setViewModel.
        if (16 == key) {
            this.setViewModel((UpgradeViewModel) value);
            return handled;
        }
        return false;
    }

    @Override
    public void setViewModel(UpgradeViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Bit 8 is in all three LiveData masks, so a new view model re-reads and re-registers
            // every value, but the listeners are not reattached.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(16);
        requestRebind();
    }

}
