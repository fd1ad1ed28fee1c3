/*
 * Final subtype of LiveImagePreviewFeedItem that adds no members and inherits all its behaviour.
 */
package app.feed.items;

public final class FooterFeedItem extends LiveImagePreviewFeedItem {
}
