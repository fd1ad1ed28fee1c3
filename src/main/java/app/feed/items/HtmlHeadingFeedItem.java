/*
 * Stateless heading item whose hashCode is the constant 0 and whose toString always reports
 * title=null.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class HtmlHeadingFeedItem implements FeedItem {

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HtmlHeadingFeedItem)) return false;
    return eo.p_2.b(null, null);
  }

  public int hashCode() {
    return 0;
  }

  public String toString() {
    return "HtmlHeadingFeedItem("
        + "title="
        + null
        + ")";
  }
}
