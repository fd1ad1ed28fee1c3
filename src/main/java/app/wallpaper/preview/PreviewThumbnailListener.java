/*
 * Callbacks that the adapter hands to each thumbnail binding as its item state: one takes a
 * content tier and the other a remix id.
 */
package app.wallpaper.preview;

import app.wallpaper.design.WallpaperId;

import app.content.tier.ContentTier;

public interface PreviewThumbnailListener {
    void onItemBound(ContentTier contentTier);

    void onRemixIdSelected(WallpaperId.WallpaperRemixId wallpaperRemixId);
}
