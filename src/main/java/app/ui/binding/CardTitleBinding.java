/*
 * Shows a HeadingFeedItem title in a single text view. setContent stores the item in the inherited
 * mContentText field, marks bit 0x1 and requests a rebind; executeBindings then takes the flags
 * and writes content.title, or null when no item is set, into contentText. No fields are observed,
 * so only setContent and invalidateAll cause rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.feed.items.HeadingFeedItem;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTitleBinding extends SingleTextBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views found by mapBindings, indexed by their binding tag
    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered. Slot 1 holds the text view
        // and slot 0 the ConstraintLayout root.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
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

        final HeadingFeedItem content = this.mContentText;
        // title is read only when a bit in 0x3 is set. Example: flags 0x2 with no item set give
        // null, which clears the text.
        final String text = ((dirtyFlags & 0x3L) != 0) ? (content != null) ? content.title : null : (null);
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, text);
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
            // Resets to the full-rebind bit alone. That bit is enough to pass the 0x3 check in
            // executeBindings().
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
            // Variable id 5 is the only one accepted, and the same id is sent with
            // notifyPropertyChanged in setContent.
            case 5: {
                setContent((HeadingFeedItem) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(HeadingFeedItem Content) {
        this.mContentText = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
