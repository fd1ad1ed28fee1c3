/*
 * Posted runnable that sets the thumbnail card's content padding back to zero, undoing the padding
 * CardScaleAnimation applies on selection.
 */
package wallpaper.preview;

import app.ui.binding.WallpaperPreviewBinding4;

public final class CardResetAnimation implements Runnable {

    public final WallpaperPreviewBinding4 binding;

    @Override
    public final void run() {
        binding.cardView.setContentPadding(0, 0, 0, 0);
    }

    public CardResetAnimation(WallpaperPreviewBinding4 itemPreviewThumbnailBinding) {
        binding = itemPreviewThumbnailBinding;
    }
}
