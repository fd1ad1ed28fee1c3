package binding;

import actions.FeedActions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.items.SolmeNixStatusFeedItem;

import com.google.android.material.button.MaterialButton;

import telmeto.feature.SolmeNixView;

/**
 * Base for the feature meter status card. Holds the bound item, the actions and the card's views.
 */
public abstract class FeatureCardBinding extends ViewDataBinding {
    public static final int NONE;
    public SolmeNixStatusFeedItem card;
    public FeedActions actions;
    public final MaterialButton secondaryButton;
    public final ImageView leadingIcon;
    public final SolmeNixView solmeNix;
    public final TextView noteText;
    public final ImageView trailingIcon;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ConstraintLayout parentView;
    public final TextView titleText;
    public final MaterialButton primaryButton;

    static {
        NONE = 0;
    }

    public FeatureCardBinding(Object o, View view, int i, MaterialButton secondaryButton, ImageView leadingIcon,
            SolmeNixView solmeNix, TextView noteText, ImageView trailingIcon, TextView subtitleText,
            TextView descriptionText, ConstraintLayout parentView, TextView titleText, MaterialButton primaryButton) {
        super(o, view, i);
        this.secondaryButton = secondaryButton;
        this.leadingIcon = leadingIcon;
        this.solmeNix = solmeNix;
        this.noteText = noteText;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.parentView = parentView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
    }

    public abstract void setCard(SolmeNixStatusFeedItem card);

    public abstract void setActions(FeedActions actions);
}
