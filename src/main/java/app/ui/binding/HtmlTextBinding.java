/*
 * Binds an HtmlHeadingFeedItem to one body text view through DataBindingAdapters.setHtmlString.
 * setHtml stores the item and requests a rebind, and the constructor's invalidateAll schedules the
 * first full pass. executeBindings takes and clears the flags under the lock before writing to
 * body. No observable fields are registered, so the view is updated only on these two paths.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.feed.items.HtmlHeadingFeedItem;

import art.cryptowalls.playstore.R;

/**
 * Dirty bit 0x1 marks a new Html and 0x2 a full rebind. Either bit makes executeBindings() call setHtmlString on
 * the body.
 */
public class HtmlTextBinding extends AbstractHtmlTextBinding {

    /**
     * Set to -1 at construction, then replaced with 0x2 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public HtmlTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views found by mapBindings, indexed by their binding tag
    private HtmlTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views is the body, and slot 0 is the ConstraintLayout root whose
        // tag is cleared.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.body.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set by a concurrent setHtml for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final HtmlHeadingFeedItem Html = this.Html;
        final String HtmlTitle = null;



        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.setHtmlString(this.body, HtmlTitle);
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
            // Sets only the full-rebind bit. It falls inside the 0x3 mask that executeBindings() checks.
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
        // Only variable id 5 is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        switch (variableId) {
            case 5: {
                setHtml((HtmlHeadingFeedItem) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHtml(HtmlHeadingFeedItem Html) {
        // Bit 0x1 alone is enough to pass the 0x3 check in executeBindings.
        this.Html = Html;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
