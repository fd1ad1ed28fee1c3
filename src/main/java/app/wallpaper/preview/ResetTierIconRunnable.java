/*
 * Slides the thumbnail image back to zero vertical translation with deceleration, undoing
 * TierIconSlideRunnable. The adapter posts it for unselected positions, so a recycled holder loses
 * the selected offset.
 */
package app.wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import app.binding.PreviewThumbnailBinding;

public final class ResetTierIconRunnable implements Runnable {

    public final PreviewThumbnailBinding binding;

    public ResetTierIconRunnable(PreviewThumbnailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.thumbnailImage.animate().translationY(0f).setInterpolator(new DecelerateInterpolator()).start();
    }
}
