package app.pritatix;

import feed.FeedItem;

import java.util.List;

import ol.r_2;

import rl.d_2;

/**
 * Feed source whose reads and loads both return r_2.p and never use the continuation.
 */
public final class EmptyFeedSource implements FeedSource {

   @Override
   public List<FeedItem> getItems() {
      return r_2.p;
   }

   @Override
   public Object loadItems(boolean refresh, d_2<? super List<? extends FeedItem>> continuation) {
      return r_2.p;
   }
}
