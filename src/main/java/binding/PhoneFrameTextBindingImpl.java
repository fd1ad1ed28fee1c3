/*
 * Fills the remix tutorial card. setItem stores the item and flags bit 0, and invalidateAll flags
 * bit 1. executeBindings reads the flags under the lock and writes both strings when either bit is
 * set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import tutorial.CycleRemixTutorialItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a CycleRemixTutorialItem's title and summary to two text views. Nothing is observed, so passes
 * come only from setItem or invalidateAll.
 */
public class PhoneFrameTextBindingImpl extends PhoneFrameTextBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.phoneFrameContainer, 3);
    }

    public PhoneFrameTextBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root in 0, the text views in 1 and 2, and the id-only container in 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    private PhoneFrameTextBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Uses 0 observable slots, so nothing here ever reaches onFieldChange.
        super(component, view, 0, (FrameLayout) os[3], (TextView) os[2], (TextView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears it under the same lock that the setters use.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CycleRemixTutorialItem item = this.item;
        String subtitle = null;
        // Example: after setItem, dirtyFlags is 1, and 1 & 3 is nonzero, so both views are
        // written. A pass with flags 0 writes nothing.
        long changed = dirtyFlags & 3L;
        String title;
        // With a null item, both views receive null.
        if (changed != 0L && item != null) {
            title = item.title;
            subtitle = item.summary;
        } else {
            title = null;
        }
        if (changed != 0L) {
            // The summary goes to subtitleView and the title to titleView.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 1. Either bit alone triggers the same write of both views.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 5 is the only variable. Any other id returns false.
        if (5 == variableId) {
            setItem((CycleRemixTutorialItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setItem(CycleRemixTutorialItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies with 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        requestRebind();
    }
}
