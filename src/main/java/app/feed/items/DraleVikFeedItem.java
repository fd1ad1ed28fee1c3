/*
 * Feed item whose only state is a nullable span; equals, hashCode and toString are built from span
 * plus constant placeholder terms.
 */
package app.feed.items;

import androidx.annotation.Nullable;

import app.feed.FeedItem;

public final class DraleVikFeedItem implements FeedItem {

  public @Nullable Integer span;

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DraleVikFeedItem)) return false;
    DraleVikFeedItem that = (DraleVikFeedItem) o;
    return eo.p_2.b(null, null)
        && eo.p_2.b(this.span, that.span);
  }

  /**
   * The result is span's hash, or 0 when span is null. With span 5, 31*0+0 gives 0, then 31*0+5
   * gives 5. toString then prints "DraleVikFeedItem(adItem=null, span=5)".
   */
  public int hashCode() {
    int result = 0;
    result = 31 * result + 0;
    result = 31 * result + (span != null ? span.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "DraleVikFeedItem("
        + "adItem="
        + null
        + ", span="
        + span
        + ")";
  }
}
