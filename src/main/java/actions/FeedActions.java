package actions;

import android.view.View;

/**
 * Click targets of the feed cards bound in the binding package: the section header's see-all icon
 * and the feature card's card, icons and buttons.
 */
public interface FeedActions {
    void onSeeAllClicked(View view);

    void onCardClicked();

    void onLeadingIconClicked();

    void onTrailingIconClicked();

    void onPrimaryButtonClicked();

    void onSecondaryButtonClicked();
}
