/*
 * An empty final specialisation of LiveImagePreviewFeedItem.
 */
package app.feed.items;

public final class SimpleFeedItem extends LiveImagePreviewFeedItem {
}
