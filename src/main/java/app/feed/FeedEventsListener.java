/*
 * Declares the callbacks a feed reports to its owner: lifecycle steps, item clicks and dismissals,
 * opened URLs, and wallpaper selection by remix, category and design id. It also declares requests
 * to reload, scroll to top, retry and clear. FeedBindingDataHolderShop keeps one non-null
 * implementation and returns it from getEventsListener.
 */
package app.feed;

import android.view.View;

import androidx.annotation.NonNull;

import telmeto.feed.items.FeedItemType;

import app.feed.items.PreviewFeedItem;

import app.wallpaper.design.WallpaperId;

public interface FeedEventsListener {
    void onPause();

    /** The feed's sign-in card was clicked. */
    void onSignInClicked();

    void onItemClicked(@NonNull FeedItemType feedItemType);

    void onItemDismissed(@NonNull FeedItemType feedItemType);

    void onUrlOpened(@NonNull String url);

    /**
     * Takes no title; bindSourceWithTitle takes the same four arguments followed by a title
     * string.
     */
    void selectWallpaper(WallpaperId.WallpaperRemixId wallpaperId, WallpaperId.WallpaperCategoryId wallpaperCategoryId, WallpaperId.WallpaperDesignId wallpaperDesignId, boolean apply);

    /**
     * Like selectWallpaper, with a title passed along.
     */
    void bindSourceWithTitle(WallpaperId.WallpaperRemixId wallpaperId, WallpaperId.WallpaperCategoryId wallpaperCategoryId, WallpaperId.WallpaperDesignId wallpaperDesignId, boolean apply, String title);

    void onViewAttached(View view, PreviewFeedItem previewFeedItem);

    void onStart2();

    void onResume2();

    void onStop();

    void reload();

    void scrollToTop();

    /**
     * This and onPlayClicked identify the wallpaper by a non-null remix id alone, unlike the three
     * ids taken by selectWallpaper.
     */
    void onLongPress(@NonNull WallpaperId.WallpaperRemixId wallpaperId);

    void onPlayClicked(@NonNull WallpaperId.WallpaperRemixId wallpaperId);

    void onRetry();

    void showDetails(FeedItem item);

    void onDismiss();

    void onSelect(WallpaperId.WallpaperCategoryId wallpaperCategoryId);

    void onClear();

    void onDestroy();
}
