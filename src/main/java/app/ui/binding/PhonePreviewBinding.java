/*
 * Binds a HomeSpinTutorialItem to the home-spin tutorial layout by writing its title into the
 * label. The phone frame container has no binding expression, so it is located through the
 * PHONE_FRAME_IDS id map instead of a binding tag. setHomeSpinPreview and invalidateAll mark dirty
 * bits and request a rebind; executeBindings takes the bits under the lock and sets the label
 * text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tutorial.HomeSpinTutorialItem;

public class PhonePreviewBinding extends AbstractPhonePreviewBinding {

    /**
     * Maps a view id to a slot in the array that mapBindings returns: R.id.phoneFrameContainer
     * goes to slot 2, after the root (0) and the label (1).
     */
    public static final SparseIntArray PHONE_FRAME_IDS;

    static {
        final SparseIntArray views = new SparseIntArray();
        views.put(R.id.phoneFrameContainer, 2);
        PHONE_FRAME_IDS = views;
    }

    public long dirtyFlags = -1;

    public PhonePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, covering both tagged views and the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, PHONE_FRAME_IDS));
    }

    // Views found by mapBindings, indexed by their binding tag
    private PhonePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame in slot 2 and the label in slot 1 are handed to the base. Only the label's
        // binding tag is cleared, since the frame was matched by id.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final HomeSpinTutorialItem HomeSpinPreview = this.HomeSpinPreview;
        // title is read only when 0x1 or 0x2 is set. A null item gives null, which clears the
        // label.
        final String HomeSpinPreviewTitle = ((dirtyFlags & 0x3L) != 0) ? (HomeSpinPreview != null) ? HomeSpinPreview.title : null : (null);
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, HomeSpinPreviewTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone passes the 0x3 check in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5: {
                setHomeSpinPreview((HomeSpinTutorialItem) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHomeSpinPreview(HomeSpinTutorialItem HomeSpinPreview) {
        // Bit 0x1 alone passes the 0x3 mask, so only the label is refreshed.
        this.HomeSpinPreview = HomeSpinPreview;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
