/*
 * Final subtype of EditableFeedItem that adds no members and inherits all its behaviour.
 */
package app.feed.items;

public final class HeaderFeedItem extends EditableFeedItem {
}
