/*
 * Binds a screen made of an app bar, a toolbar, a list and one button to a FeedEventsListener,
 * which it uses only to call reload when the button is clicked. Setters store their value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and does the work they call for. Here that work is only attaching the button's click
 * listener after a full invalidation.
 */
package app.ui.binding;

import telmeto.feed.FeedBaseViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedEventsListener;
import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class MyWallpapersBinding extends FeedScreenBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps view ids to their slots in the bindings array: appBar goes to index 2, toolbar to 3 and
     * myWallpaperItems to 4. The constructor casts indices 0 and 1 to the coordinator and the
     * button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.myWallpaperItems, 4);
    }

    public final View.OnClickListener mCallback21;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 4, the only
     * bit executeBindings acts on.
     */
    public long mDirtyFlags = -1L;

    public MyWallpapersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MyWallpapersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppBarLayout) bindings[2]), ((CoordinatorLayout) bindings[0]), ((RecyclerView) bindings[4]), ((Toolbar) bindings[3]), ((MaterialButton) bindings[1]));
        this.coordinator.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 sends button clicks back into onItemClick, which ignores the id because this
        // is the only callback.
        this.mCallback21 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The listener is read at click time, so a view model set after binding still gets the
        // reload. With none set, the click does nothing.
        FeedEventsListener listener = this.viewModel;
        if (listener == null) {
            return;
        }

        listener.reload();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 from setViewModel needs no view work here, because the click path reads viewModel
        // directly.
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.mCallback21);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        // Id 7 takes the listener and id 16 takes the feed view model. Any other id returns false
        // so the caller knows it was not handled.
        if (7 == id) {
            this.setViewModel(((FeedEventsListener) obj));
        }
        else {
            if (16 != id) {
                return false;
            }

            this.setFeedViewModel(((FeedBaseViewModel) obj));
        }

        return true;
    }

    @Override
    public void setFeedViewModel(FeedBaseViewModel vm) {
    }

    @Override
    public void setViewModel(FeedEventsListener vm) {
        this.viewModel = vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
