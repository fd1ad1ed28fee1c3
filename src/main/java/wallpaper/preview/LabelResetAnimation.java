/*
 * Posted runnable for an unselected thumbnail that eases thumbnailView back to zero vertical
 * translation, undoing LabelTranslateAnimation.
 */
package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import app.ui.binding.WallpaperPreviewBinding4;

public final class LabelResetAnimation implements Runnable {

    public final WallpaperPreviewBinding4 binding;

    @Override
    public final void run() {

        binding.thumbnailView.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator()).start();
    }

    public LabelResetAnimation(WallpaperPreviewBinding4 itemPreviewThumbnailBinding) {
        binding = itemPreviewThumbnailBinding;
    }
}
