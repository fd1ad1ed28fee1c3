/*
 * Stateless feed item; INSTANCE is a shared instance for callers to reuse.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class EmptyFeedItem implements FeedItem {
    public static final EmptyFeedItem INSTANCE = new EmptyFeedItem();
}
