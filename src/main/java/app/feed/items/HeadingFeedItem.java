/*
 * Feed item carrying a single heading title; equality, hash and text form all derive from that
 * title.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class HeadingFeedItem implements FeedItem {

  public final String title;

  public HeadingFeedItem(String title) {
    eo.p_2.g(title, "title");
    this.title = title;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeadingFeedItem)) return false;
    HeadingFeedItem that = (HeadingFeedItem) o;
    return eo.p_2.b(this.title, that.title);
  }

  @Override public int hashCode() {
    int result = 0;
    // For the title "a" this gives 31*0 + 97 = 97, which is the String hash itself.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "HeadingFeedItem("
        + "title="
        + title
        + ")";
  }
}
