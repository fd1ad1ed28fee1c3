/*
 * Declares an empty final subclass of FeedConfig that adds no members of its own.
 */
package app.feed;

public final class DefaultFeedBindingDataHolderShop extends FeedConfig {
   
}
