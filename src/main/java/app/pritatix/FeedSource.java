package app.pritatix;

import feed.FeedItem;

import java.util.List;

import rl.d_2;

public interface FeedSource {

   List<FeedItem> getItems();

   /**
    * The result comes back either as the return value or through the continuation.
    */
   Object loadItems(boolean refresh, d_2<? super List<? extends FeedItem>> continuation);
}
