/*
 * Immutable feed item that pairs a label and a WallpaperDesignItem with a nested list of child
 * FeedItems. equals and hashCode both take in all three fields, including the child list.
 */
package app.feed.items;

import app.feed.FeedItem;
import app.wallpaper.design.WallpaperDesignItem;

import java.util.List;

public final class GroupedFeedItem implements FeedItem {

  public final CharSequence label;
  public final WallpaperDesignItem wallpaperGroup;
  public final List<FeedItem> feedAdapterItems;

  public GroupedFeedItem(
      CharSequence label,
      WallpaperDesignItem wallpaperGroup,
      final List<? extends FeedItem> feedAdapterItems) {
    eo.p_2.g(label, "label");
    this.label = label;
    this.wallpaperGroup = wallpaperGroup;
    // The unchecked cast stores the caller's list itself as List<FeedItem>, not a copy, so later
    // changes the caller makes to that list show up in this item and in its hashCode.
    this.feedAdapterItems = (List<FeedItem>) feedAdapterItems;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GroupedFeedItem)) return false;
    GroupedFeedItem that = (GroupedFeedItem) o;
    return eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.wallpaperGroup, that.wallpaperGroup)
        && eo.p_2.b(this.feedAdapterItems, that.feedAdapterItems);
  }

  @Override public int hashCode() {
    int result = 0;
    // Each field adds 0 when null. The list's contribution follows List.hashCode, which mixes in
    // every element's hash.
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (wallpaperGroup != null ? wallpaperGroup.hashCode() : 0);
    result = 31 * result + (feedAdapterItems != null ? feedAdapterItems.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "GroupedFeedItem("
        + "label="
        + label
        + ", wallpaperGroup="
        + wallpaperGroup
        + ", feedAdapterItems="
        + feedAdapterItems
        + ")";
  }
}
