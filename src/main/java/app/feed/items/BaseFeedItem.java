/*
 * Holds the title, text, enabled flag, badge count and category shared by the feed items that
 * extend it. Every field is final and set once by the constructor.
 */
package app.feed.items;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.wallpaper.design.WallpaperId;

public class BaseFeedItem {
    public final y_2<String> title;
    public final String text;
    public final boolean enabled;
    public final LiveData<Integer> badgeCount;
    public final WallpaperId.WallpaperCategoryId categoryId;

    public BaseFeedItem(y_2<String> title, String text, boolean enabled, LiveData<Integer> badgeCount, WallpaperId.WallpaperCategoryId categoryId) {
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.badgeCount = badgeCount;
        this.categoryId = categoryId;
    }
}
