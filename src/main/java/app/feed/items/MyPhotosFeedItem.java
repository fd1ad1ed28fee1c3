/*
 * Mutable item describing a recent photo and its state: permission and loading flags, a location
 * string and an optional Bitmap. All four public fields can be reassigned after construction, and
 * each one feeds equals and hashCode. Changing a field while the item sits in a hash-based
 * collection therefore changes its hash.
 */
package app.feed.items;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.feed.FeedItem;

public final class MyPhotosFeedItem implements FeedItem {

  public boolean hasPermission;
  public boolean isLoading;
  public String recentPhotoLocation;
  public @Nullable Bitmap recentPhoto;

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyPhotosFeedItem)) return false;
    MyPhotosFeedItem that = (MyPhotosFeedItem) o;
    return this.hasPermission == that.hasPermission
        && this.isLoading == that.isLoading
        && eo.p_2.b(this.recentPhotoLocation, that.recentPhotoLocation)
        && eo.p_2.b(this.recentPhoto, that.recentPhoto);
  }

  @Override public int hashCode() {
    int result = 0;
    // Flags enter as 1 or 0. With hasPermission true and everything else false or null, the result
    // goes 1, 31, 961, then 29791.
    result = 31 * result + (hasPermission ? 1 : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (recentPhotoLocation == null ? 0 : recentPhotoLocation.hashCode());
    result = 31 * result + (recentPhoto == null ? 0 : recentPhoto.hashCode());
    return result;
  }

  @Override public String toString() {
    return "MyPhotosFeedItem("
        + "hasPermission="
        + hasPermission
        + ", isLoading="
        + isLoading
        + ", recentPhotoLocation="
        + recentPhotoLocation
        + ", recentPhoto="
        + recentPhoto
        + ")";
  }
}
