/*
 * A FeedSource whose two methods both return the same value, r_2.p; loadItems ignores refresh and
 * never uses the continuation.
 */
package app.pritatix;

import app.feed.FeedItem;

import java.util.List;

import ol.r_2;

import kotlin.coroutines.Continuation;

public final class EmptyFeedSource implements FeedSource {

   @Override
   public List<FeedItem> getItems() {
      return r_2.p;
   }

   @Override
   public Object loadItems(boolean refresh, Continuation<? super List<? extends FeedItem>> continuation) {
      return r_2.p;
   }
}
