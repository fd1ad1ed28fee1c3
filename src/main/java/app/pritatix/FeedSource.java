/*
 * Exposes feed items in two ways: getItems() returns them directly, and loadItems() takes a
 * refresh flag and a Kotlin continuation.
 */
package app.pritatix;

import app.feed.FeedItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FeedSource {

   List<FeedItem> getItems();

   Object loadItems(boolean refresh, Continuation<? super List<? extends FeedItem>> continuation);
}
