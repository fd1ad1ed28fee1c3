/*
 * Posted runnable for the selected thumbnail that eases titleView from the 0.875 scale set during
 * binding back to 1.0. Both animate() calls share the view's one animator, so X and Y grow
 * together.
 */
package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import app.ui.binding.WallpaperPreviewBinding4;

public final class RemixLabelScaleAnimation implements Runnable {

    public final WallpaperPreviewBinding4 binding;

    @Override
    public final void run() {

        binding.titleView.animate().scaleX(1.0f).setInterpolator(new DecelerateInterpolator()).start();
        binding.titleView.animate().scaleY(1.0f).setInterpolator(new DecelerateInterpolator()).start();
    }

    public RemixLabelScaleAnimation(WallpaperPreviewBinding4 itemPreviewThumbnailBinding) {
        binding = itemPreviewThumbnailBinding;
    }
}
