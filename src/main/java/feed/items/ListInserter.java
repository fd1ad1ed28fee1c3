/*
 * Abstract contract for viewing a feed-item list as List<FeedItem> and splicing DraleVik items
 * into a list at spaced positions.
 */
package feed.items;

import app.feed.FeedItem;
import app.feed.items.DraleVikFeedItem;

import java.util.List;

public abstract class ListInserter {
    public abstract List<FeedItem> asFeedItems(List<? extends FeedItem> list);

    public abstract void insertSpaced(List<FeedItem> list, List<DraleVikFeedItem> list2, int i);
}
