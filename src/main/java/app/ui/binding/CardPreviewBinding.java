/*
 * Binds one info card layout to an InfoFeedItem and forwards its two clicks to a
 * FeedEventsListener. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes pair's
 * fields into the card, title, subtitle and both images. The two PositionClickListener fields call
 * back into onItemClick with ids 1 and 2, which read pair and presenter as they are at click time.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.feed.FeedEventsListener;
import app.feed.items.InfoFeedItem;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

/**
 * Binds an InfoFeedItem card. Bits: 0x1 pair, 0x2 presenter, 0x4 full rebind. presenter is in no
 * mask and is read only in onItemClick.
 */
public class CardPreviewBinding extends AbstractImagePairBinding implements PositionClickListener.ItemClickCallback {

    // views
    public final CardView card;
    // values
    public long mDirtyFlags = -1;

    public CardPreviewBinding(@Nullable
                                      DataBindingComponent bindingComponent, @NonNull
                                      View root) {
        // mapBindings collects the 5 binding views of root into an array indexed by slot, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 card, 1 secondaryImage, 2 title, 3 subtitle, 4 primaryImage. The 0 passed
        // on matches onFieldChange, since nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Each view's tag is cleared once it has been located, so the tag no longer holds the
        // layout's binding marker.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.title.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.subtitle.setTag(null);
        // Storing the binding on root under R.id.dataBinding lets code that holds only the root
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4, so the first executeBindings binds every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setter that runs during binding then
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InfoFeedItem pair = this.pair;
        // pair.cardBackgroundColor
        int pairCardBackgroundColor = 0;
        // pair.showCloseButton
        boolean pairShowCloseButton = false;
        // pair.summaryLabel
        CharSequence pairSummaryLabel = null;
        // pair.label
        CharSequence pairLabel = null;
        // pair.icon
        int pairIcon = 0;
        // pair != null
        boolean pairNotNull = false;

        pairNotNull = pair != null;
        // 0x5 matches a new pair or a full rebind. With a null pair the defaults stay:
        // setIsVisible gets false, the icon is 0, both texts are null and the background colour is
        // 0.
        if ((dirtyFlags & 0x5L) != 0 && pairNotNull) {


            // read pair.cardBackgroundColor
            pairCardBackgroundColor = pair.cardBackgroundColor;
            // read pair.showCloseButton
            pairShowCloseButton = pair.showCloseButton;
            // read pair.summaryLabel
            pairSummaryLabel = pair.summaryLabel;
            // read pair.label
            pairLabel = pair.label;
            // read pair.icon
            pairIcon = pair.icon;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingAdapters.setIsVisible(this.primaryImage, pairShowCloseButton);
            DataBindingAdapters.setImageDrawable(this.secondaryImage, pairIcon);
            TextViewBindingAdapter.setText(this.title, pairLabel);
            this.card.setCardBackgroundColor(pairCardBackgroundColor);
            TextViewBindingAdapter.setText(this.subtitle, pairSummaryLabel);
        }
        // Listeners are set only on a full rebind. For example, setPair alone gives 0x1, which
        // passes the 0x5 test but not the 0x4 test, so only the content is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryImage.setOnClickListener(mCallback2);
            this.card.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 is dropped, but the 0x5 mask
            // covers it through 0x4 anyway.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        // 5 and 7 are the ids that the matching setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setPair((InfoFeedItem) variable);
        } else if (7 == variableId) {
            setPresenter((FeedEventsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPair(@Nullable InfoFeedItem Pair) {
        // The field is written before the locked flag update. executeBindings, which reads pair
        // only after taking the flags under the same lock, therefore sees the new value.
        this.pair = Pair;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FeedEventsListener Presenter) {
        // A new presenter changes no view and takes effect at the next click, when onItemClick
        // reads the field.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to record.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // id 1 comes from mCallback1 on card and id 2 from mCallback2 on primaryImage. Nothing is
        // sent if presenter or pair is null.
        switch (id) {
            case 1: {
                // presenter
                FeedEventsListener presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                // pair != null
                boolean pairNotNull = false;
                // pair
                InfoFeedItem pair = this.pair;


                presenterNotNull = presenter != null;
                pairNotNull = pair != null;
                if (presenterNotNull) {
                    if (pairNotNull) {


                        // Only pair.infoType is passed on, not the item itself.
                        presenter.onItemDismissed(pair.infoType);
                    }
                }
                break;
            }
            case 2: {
                // presenter
                FeedEventsListener presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                // pair != null
                boolean pairNotNull = false;
                // pair
                InfoFeedItem pair = this.pair;


                presenterNotNull = presenter != null;
                pairNotNull = pair != null;
                if (presenterNotNull) {
                    if (pairNotNull) {


                        presenter.onItemClicked(pair.infoType);
                    }
                }
                break;
            }
        }
    }

    /**
     * Each listener is created once per binding with this as its callback. executeBindings
     * reattaches the same instances on every full rebind.
     */
    public final View.OnClickListener mCallback2 = new PositionClickListener(this, 2);
    public final View.OnClickListener mCallback1 = new PositionClickListener(this, 1);

}
