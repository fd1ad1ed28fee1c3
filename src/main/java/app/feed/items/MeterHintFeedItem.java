package app.feed.items;

import app.feed.FeedItem;

/**
 * The feature meter's hint card in the root feed; the state builder adds it after the meter card
 * when its lazy value is not null.
 */
public final class MeterHintFeedItem implements FeedItem {
}
