/*
 * Field-less heading item: every instance hashes to 0, and toString prints title and categoryId as
 * the literal null.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class GroupedHeadingFeedItem implements FeedItem {

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GroupedHeadingFeedItem)) return false;
    return eo.p_2.b(null, null) && eo.p_2.b(null, null);
  }

  /**
   * Both steps add 0 to 0, so the result is 0 for every instance.
   */
  public int hashCode() {
    int result = 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  public String toString() {
    return "GroupedHeadingFeedItem("
        + "title="
        + null
        + ", categoryId="
        + null
        + ")";
  }
}
