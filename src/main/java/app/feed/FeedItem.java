package app.feed;

/**
 * Marker of every row the feed adapters show: the feed lists, diff callbacks and view holder
 * factories take FeedItem and switch on the concrete item class.
 */
public interface FeedItem {
}
