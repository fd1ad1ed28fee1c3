/*
 * Callback for thumbnail interaction: a remix click passes its WallpaperRemixId, and a selection
 * passes a ContentTier.
 */
package wallpaper.preview;

import app.wallpaper.design.WallpaperId;

import app.content.tier.ContentTier;

public interface PreviewThumbnailListener {

    void onRemixClicked(WallpaperId.WallpaperRemixId wallpaperRemixId);

    void onThumbnailSelected(ContentTier contentTier);
}
