package app.feed.items;

import app.feed.FeedItem;

/**
 * The feed's loading row, shown while the feed's items are still being loaded.
 */
public final class ProgressFeedItem implements FeedItem {
}
