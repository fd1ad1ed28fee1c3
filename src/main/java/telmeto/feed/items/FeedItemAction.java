/*
 * Two feed item actions, Unlock and UseAsWallpaper, in ordinal order.
 */
package telmeto.feed.items;

public enum FeedItemAction
{

    Unlock,
    UseAsWallpaper

}
