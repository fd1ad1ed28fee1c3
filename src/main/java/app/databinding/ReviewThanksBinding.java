/*
 * Builds the binding for a FrameLayout-rooted layout: mapBindings finds seven views by id, and the
 * constructor passes them to ReviewThanksBaseBinding. The constructor then stores the binding on
 * the root and calls invalidateAll(). That leaves bit 0x1 set, so hasPendingBindings() reports
 * true until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import art.cryptowalls.playstore.R;

/**
 * Binds the review thanks layout. It has no variables or expressions, so executeBindings() only clears the dirty
 * bits.
 */
public class ReviewThanksBinding extends ReviewThanksBaseBinding {

    /**
     * Assigns the seven looked-up ids to slots 1 through 7 of the eight-slot array. Slot 0 is the
     * root FrameLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.konfetti_view, 1);
        sViewsWithIds.put(R.id.thanks_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.thanksEmojis, 4);
        sViewsWithIds.put(R.id.reviewMessage, 5);
        sViewsWithIds.put(R.id.leaveReviewButton, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }

    public ReviewThanksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReviewThanksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. The view in slot 7, found by
        // R.id.closeButton, is the one passed as frameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
