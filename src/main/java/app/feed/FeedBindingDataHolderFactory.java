/*
 * Produces a new FeedBindingDataHolder each time createHolder is called.
 */
package app.feed;

public interface FeedBindingDataHolderFactory {
   FeedBindingDataHolder createHolder();
}
