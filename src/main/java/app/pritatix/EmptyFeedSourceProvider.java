/*
 * Creates a new EmptyFeedSource on each get(), while Holder keeps one shared provider that is
 * built when Holder is first used.
 */
package app.pritatix;

import ml.a_2;

public final class EmptyFeedSourceProvider implements a_2 {

   @Override
   public Object get() {
      return new EmptyFeedSource();
   }

   public static final class Holder {

      public static final EmptyFeedSourceProvider INSTANCE = new EmptyFeedSourceProvider();
   }
}
