/*
 * Sorts two ContentTier arguments by ordinal. Any other argument type fails the cast with
 * ClassCastException, and a null argument throws NullPointerException.
 */
package app.wallpaper.design;

import java.util.Comparator;

import app.content.tier.ContentTier;

// Orders content tiers by their declaration order.
public final class TierComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return Integer.compare(((ContentTier) left).ordinal(), ((ContentTier) right).ordinal());
    }
}
