/*
 * Shows a tutorial item's title and summary in a two-text layout. setModel stores the item, marks
 * bit 0 and requests a pass. executeBindings then copies the two strings into the views.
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

import app.ui.binding.TextPairBinding;

import tutorial.CycleDesignTutorialItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a CycleDesignTutorialItem's title and summary to two text views. No LiveData is observed, so only
 * setModel or invalidateAll schedule a pass.
 */
public class PhoneFrameLabelBindingImpl extends TextPairBinding {
    /**
     * Maps phoneFrameContainer, which has no binding tag, to slot 3 of the array filled by
     * mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.phoneFrameContainer, 3);
    }

    public PhoneFrameLabelBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root in 0, the two text views in 1 and 2, and the container in 3, as the
        // constructor reads them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    private PhoneFrameLabelBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Passes 0 observable slots because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(component, view, 0, (FrameLayout) os[3], (TextView) os[2], (TextView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setModel that races with this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CycleDesignTutorialItem model = this.model;
        String subtitle = null;
        // Mask 3 accepts the item bit or the full-rebind bit. With neither set, the pass writes
        // nothing.
        long changed = dirtyFlags & 3L;
        String title;
        // A null model yields null for both texts, so clearing the item blanks the views.
        if (changed != 0L && model != null) {
            title = model.title;
            subtitle = model.summary;
        } else {
            title = null;
        }
        if (changed != 0L) {
            // The summary goes to primaryText and the title to secondaryText.
            TextViewBindingAdapter.setText(this.primaryText, subtitle);
            TextViewBindingAdapter.setText(secondaryText, title);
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

    /**
     * Sets bit 1 alone and overwrites any pending bits, since a full pass writes both views
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 5 is accepted. Any other id returns false, so the caller knows this layout does not
     * use it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (5 == variableId) {
            setModel((CycleDesignTutorialItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * notifyPropertyChanged uses 5, the same id that setVariable accepts.
     */
    @Override
    public void setModel(CycleDesignTutorialItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
