/*
 * Turns a status feed item into view state in batched passes. Setters and LiveData callbacks only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the object's lock and refreshes only the views whose inputs changed. onFieldChange
 * receives observed LiveData changes, setFeature and setActions receive the two variables, and
 * invalidateAll forces a full pass. Each click listener hands an id back to onItemClick, which
 * looks up the current actions at click time.
 */
package binding;

import action.databinding.DataBindingAdapters;

import actions.FeedActions;

import telmeto.feature.SolmeNixView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.SolmeNixBinding;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import app.feed.items.SolmeNixStatusFeedItem;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SolmeNixStatusFeedItem to a card with title, subtitle, description, note, two icons and two
 * buttons, and sends five click targets to FeedActions. Three LiveData fields sit in local slots 0
 * to 2, matching dirty bits 0 to 2.
 */
public class FeatureCardBindingImpl extends SolmeNixBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps the two views that carry no binding tag to their slots in the array filled by
     * mapBindings: parentView to 9 and solmeNix to 10.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits 0-2: button text, title and description live data; bit 3: card; bit 4: actions; bit 5: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Root card, taken from slot 0. The superclass does not receive it, so it is kept here to take
     * the card click listener.
     */
    public final CardView cardView;
    public final View.OnClickListener secondaryButtonClick;
    public final View.OnClickListener trailingIconClick;
    public final View.OnClickListener cardClick;
    public final View.OnClickListener primaryButtonClick;
    public final View.OnClickListener leadingIconClick;

    static {
        VIEWS_WITH_IDS.put(R.id.parentView, 9);
        VIEWS_WITH_IDS.put(R.id.solmeNix, 10);
    }

    public FeatureCardBindingImpl(DataBindingComponent component, View view) {
        // Asks mapBindings for an 11-slot array. The private constructor then reads slots 0 to 10
        // from it by cast.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEWS_WITH_IDS));
    }

    private FeatureCardBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // The 3 reserves three local observable slots, one for each LiveData registered in
        // executeBindings.
        super(component, view, 3, (MaterialButton) os[7], (ImageView) os[2], (SolmeNixView) os[10], (TextView) os[8],
                (ImageView) os[3], (TextView) os[4], (TextView) os[5], (ConstraintLayout) os[9], (TextView) os[1],
                (MaterialButton) os[6]);
        // Clears each view's layout tag once the view has been located, so the tags do not stay on
        // the inflated views.
        secondaryButton.setTag(null);
        leadingIcon.setTag(null);
        noteText.setTag(null);
        trailingIcon.setTag(null);
        subtitleText.setTag(null);
        cardView = (CardView) os[0];
        cardView.setTag(null);
        descriptionText.setTag(null);
        titleText.setTag(null);
        primaryButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 to 5 must match the branches in onItemClick. The listeners are built once and
        // attached only on a full rebind.
        secondaryButtonClick = new PositionClickListener(this, 5);
        trailingIconClick = new PositionClickListener(this, 3);
        cardClick = new PositionClickListener(this, 1);
        primaryButtonClick = new PositionClickListener(this, 4);
        leadingIconClick = new PositionClickListener(this, 2);
        // Sets the full-rebind bit and requests the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter running during
            // the rest of the pass leaves its bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SolmeNixStatusFeedItem card = this.feature;
        boolean showLeadingIcon = false;
        String subtitle;
        boolean showTrailingIcon;
        String buttonText;
        String title;
        String note;
        String description;
        boolean noteVisible;
        // 0x2f covers every bit except actions (0x10). A pass caused only by setActions skips all
        // value work and touches no view.
        if ((0x2fL & dirtyFlags) != 0L) {
            // Card fields are plain values, so they are re-read only when the card itself (0x08)
            // or a full rebind (0x20) is flagged.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (card != null) {
                    note = card.footerMessage;
                    subtitle = card.label;
                    showTrailingIcon = card.showCloseButton;
                    showLeadingIcon = card.showInfoButton;
                } else {
                    note = null;
                    subtitle = null;
                    showTrailingIcon = false;
                    showLeadingIcon = false;
                }
                // The note is shown whenever footerMessage is non-null, including an empty string.
                // A null card hides it.
                if (note != null) {
                    noteVisible = true;
                } else {
                    noteVisible = false;
                }
            } else {
                note = null;
                subtitle = null;
                showTrailingIcon = false;
                showLeadingIcon = false;
                noteVisible = false;
            }
            // Example: watchAdLabel posts a value and onFieldChange sets 0x01, so dirtyFlags is
            // 0x01. Mask 0x29 matches and the button text is re-read. 0x28, 0x2a and 0x2c do not
            // match, so the other views are left untouched.
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData<String> buttonTextData;
                if (card != null) {
                    buttonTextData = card.watchAdLabel;
                } else {
                    buttonTextData = null;
                }
                // Registers slot 0 again on each pass that reaches here, so swapping the card
                // moves the observer from the old LiveData to the new one. Passing null drops it.
                updateLiveDataRegistration(0, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = buttonTextData.getValue();
                } else {
                    // buttonText may also be null when the LiveData exists but holds no value yet.
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveData<String> titleData;
                if (card != null) {
                    titleData = card.percentageLabel;
                } else {
                    titleData = null;
                }
                // Slot 1 pairs with bit 0x02 in onFieldChange. The slot numbers here and there
                // must stay in step.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveData<String> descriptionData;
                if (card != null) {
                    descriptionData = card.message;
                } else {
                    descriptionData = null;
                }
                // Slot 2 pairs with bit 0x04 in onFieldChange.
                updateLiveDataRegistration(2, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        } else {
            noteVisible = false;
            description = null;
            subtitle = null;
            note = null;
            title = null;
            buttonText = null;
            showTrailingIcon = false;
        }
        // The listener objects are final and never change, so attaching them again on later passes
        // would add nothing.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.secondaryButton.setOnClickListener(secondaryButtonClick);
            leadingIcon.setOnClickListener(leadingIconClick);
            trailingIcon.setOnClickListener(trailingIconClick);
            cardView.setOnClickListener(cardClick);
            primaryButton.setOnClickListener(primaryButtonClick);
        }
        // Applies the five card-derived values together. This mask must match the 0x28 test that
        // computed them, or the views would get the null defaults.
        if ((0x28L & dirtyFlags) != 0L) {
            DataBindingAdapters.setIsVisible(leadingIcon, showLeadingIcon);
            TextViewBindingAdapter.setText(noteText, note);
            DataBindingAdapters.setIsVisible(noteText, noteVisible);
            DataBindingAdapters.setIsVisible(trailingIcon, showTrailingIcon);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((0x2cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description);
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, buttonText);
        }
    }

    /**
     * Maps each LiveData slot to its dirty bit: slot 0 to 0x01, slot 1 to 0x02, slot 2 to 0x04. A
     * slot outside 0 to 2, or a fieldId other than 0, returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Dispatches on the id given to each PositionClickListener: 1 card, 2 leading icon, 3 trailing
     * icon, 4 primary button, 5 secondary button. actions is read at click time, so a null actions
     * drops the click, and any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            FeedActions actions = this.actions;
                            if (actions != null) {
                                actions.onSecondaryButtonClicked();
                            }
                        }
                    } else {
                        FeedActions actions = this.actions;
                        if (actions != null) {
                            actions.onPrimaryButtonClicked();
                        }
                    }
                } else {
                    FeedActions actions = this.actions;
                    if (actions != null) {
                        actions.onTrailingIconClicked();
                    }
                }
            } else {
                FeedActions actions = this.actions;
                if (actions != null) {
                    actions.onLeadingIconClicked();
                }
            }
        } else {
            FeedActions actions = this.actions;
            if (actions != null) {
                actions.onCardClicked();
            }
        }
    }

    /**
     * True while any dirty bit is still set, that is, until executeBindings has taken the flags.
     */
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
     * Overwrites the flags with 0x20 alone instead of ORing. The full-rebind bit is part of every
     * mask in executeBindings, so each view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Id 5 goes to setFeature and id 7 to setActions. Any other id returns false. The cast throws
     * if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setFeature((SolmeNixStatusFeedItem) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setActions((FeedActions) variable);
        }
        return true;
    }

    /**
     * Sets bit 0x08, which reaches the card-derived views and all three LiveData slots. A new card
     * therefore re-reads and re-registers everything it supplies.
     */
    @Override
    public void setFeature(SolmeNixStatusFeedItem card) {
        this.feature = card;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Sets bit 0x10, which no view-writing branch tests. The new value matters only when
     * onItemClick next reads it.
     */
    @Override
    public void setActions(FeedActions actions) {
        this.actions = actions;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
