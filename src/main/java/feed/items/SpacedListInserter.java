/*
 * Implements ListInserter by returning the input list as List<FeedItem> and by inserting DraleVik
 * items into an existing list at a fixed stride.
 */
package feed.items;

import app.feed.FeedItem;
import app.feed.items.DraleVikFeedItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SpacedListInserter extends ListInserter {
    @Override
    public List<FeedItem> asFeedItems(List<? extends FeedItem> list) {
        // An unchecked cast that returns the same list object, so changes made through either
        // reference are seen through both.
        return (List<FeedItem>) list;
    }

    @Override
    public void insertSpaced(List<FeedItem> list, List<DraleVikFeedItem> list2, int i) {
        // Each inserted item lands five slots after the previous one, starting at the given offset.
        int i2 = 0;
        for (DraleVikFeedItem draleVikFeedItem : list2) {
            int i3 = i2 + 1;
            // i2 only goes negative after int overflow, past Integer.MAX_VALUE items, and
            // throwIndexOverflow reports that case.
            if (i2 >= 0) {
                // Each index counts the items already inserted. With i = 2 and three items, the
                // inserts land at 2, 7 and 12. Insert k (from 0) needs the original list to hold
                // at least i + 4k items, or add throws IndexOutOfBoundsException.
                list.add((i2 * 5) + i, draleVikFeedItem);
                i2 = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
