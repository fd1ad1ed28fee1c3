/*
 * Binds an onboarding slide whose button reports terms acceptance: the button's listener is a
 * PositionClickListener built with this binding and id 1, and onItemClick calls onTermsAccepted on
 * the current view model. Dirty bits are 1 for a new view model and 2 for full invalidation;
 * executeBindings acts only on bit 2, attaching the click listener, and setVariable routes key 7
 * to setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;

import app.onboarding.TermsAcceptListener;

public class OnboardingSlideBinding2 extends ButtonTextBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids to slots 2 to 4 of the five-slot bindings array; slots 0 and 1 hold the root
     * LinearLayout and the button, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_lower_content, 2);
        sViewsWithIds.put(R.id.txt_title_slide, 3);
        sViewsWithIds.put(R.id.txt_description_slide, 4);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public OnboardingSlideBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OnboardingSlideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: the description is slot 4 and the title slot 3,
        // the reverse of their parameter order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // There is a single callback with id 1, so onItemClick does not look at the id.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the view model at click time, so a later setViewModel takes effect without
        // rebinding the listener; with none set the click is ignored.
        TermsAcceptListener viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onTermsAccepted();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on view model changes.
        if ((dirtyFlags & 2L) != 0L) {
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        /*
         * Check if there are any pending bindings which have not been executed yet.
         */
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int itemId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        if (7 == key) {
            this.setViewModel((TermsAcceptListener) value);
            return handled;
        }
        return false;
    }

    @Override
    public void setViewModel(TermsAcceptListener model) {
        this.mViewModel = model;
        synchronized (this) {
            // Bit 1 is not tested by executeBindings; it keeps hasPendingBindings true until the
            // next pass.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);
        requestRebind();
    }

}
