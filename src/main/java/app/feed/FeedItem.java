package app.feed;

/**
 * An entry of a feed list. The adapter tells the kinds apart by their classes.
 */
public interface FeedItem {
}
