/*
 * Binds a grouped feed heading. The whole row is one click target that reports a see-all click to
 * the actions. executeBindings attaches that listener on a full rebind and writes the title view
 * when the item changes. The setters only mark bits and request a pass.
 */
package binding;

import actions.FeedActions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import app.feed.items.GroupedHeadingFeedItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionHeaderBindingImpl extends SectionHeaderBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps seeAllIcon, which has no binding tag, to slot 2 of a 3-slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit 0: item, bit 1: actions, bit 2: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Root layout from slot 0, kept here because the base class does not store it. It receives the
     * row click listener.
     */
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener rootClick;

    static {
        VIEWS_WITH_IDS.put(R.id.seeAllIcon, 2);
    }

    public SectionHeaderBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private SectionHeaderBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (ImageView) os[2], (TextView) os[1]);
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only callback, so onItemClick does not look at sourceId.
        rootClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Needs both item and actions to be set. The clicked view is forwarded to onSeeAllClicked.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        GroupedHeadingFeedItem item = this.item;
        FeedActions actions = this.actions;
        if (actions != null && item != null) {
            actions.onSeeAllClicked(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupedHeadingFeedItem item = this.item;
        // Mask 5 is item (1) plus full rebind (4). Bit 2 from setActions is left out, so new
        // actions write no view.
        long itemChanged = 5L & dirtyFlags;
        if ((dirtyFlags & 4L) != 0L) {
            rootLayout.setOnClickListener(rootClick);
        }
        // The title view is written with null on each item change or full pass.
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(titleView, null);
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
     * Sets only bit 4, which both branches of executeBindings test.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 5 goes to setItem and 7 to setActions. Anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setItem((GroupedHeadingFeedItem) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setActions((FeedActions) variable);
        }
        return true;
    }

    @Override
    public void setItem(GroupedHeadingFeedItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setActions(FeedActions actions) {
        this.actions = actions;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
