/*
 * Binds the separator feed item layout by passing a SeparatorFeedItem's icon to setImageDrawable
 * on one ImageView. Setting the item through setItem or setVariable marks a dirty bit and requests
 * a rebind. executeBindings later reads the bits and applies the icon when a new item or a full
 * rebind is pending.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.items.SeparatorFeedItem;

public class ImageItemBinding extends ImageItemBindingBase {
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. It starts all set until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
        super(bindingComponent, root, 0,
                ((ImageView) arrayOfObject[1]));
        ((ConstraintLayout) arrayOfObject[0]).setTag((Object) null);
        imageView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeparatorFeedItem separatorFeedItem = this.item;
        int i = 0;

        // With no item the icon stays 0 and is still applied. For example, setItem(null) sets 0x1,
        // so setImageDrawable receives 0.
        if ((l & 0x3) != 0L && separatorFeedItem != null) {
            i = separatorFeedItem.icon;
        }

        if ((l & 0x3) != 0L) {
            DataBindingAdapters.setImageDrawable(imageView, i);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = false;
        // Only variable id 5 is accepted; any other id is ignored and reported as unhandled with
        // false.
        if (5 == paramInt) {
            setItem((SeparatorFeedItem) paramObject);
            bool = true;
        }
        return bool;
    }

    @Override
    public void setItem(SeparatorFeedItem paramSeparatorFeedItem) {
        this.item = paramSeparatorFeedItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
