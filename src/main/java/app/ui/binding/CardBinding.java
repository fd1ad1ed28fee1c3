/*
 * Binds a layout whose root is a single CardView and that has no bound variables or expressions.
 * The constructor maps that one view, registers itself on the root and requests a first rebind.
 * executeBindings then only clears the dirty flag, so the binding never changes the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class CardBinding extends CardBindingBase {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;


    public CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                ((CardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }
}
