package app.items;

import app.feed.FeedItem;

/**
 * An entry an item source hands out for the feed (the root feed inserts the source's head).
 */
public interface Item extends FeedItem {
}
