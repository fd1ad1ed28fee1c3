package app.feed.items;

import app.feed.FeedItem;

/**
 * Marker supertype, with no members of its own, for the preview feed items.
 */
public abstract class PreviewFeedItem implements FeedItem {
}
