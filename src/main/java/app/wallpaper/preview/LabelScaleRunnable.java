/*
 * Animates a thumbnail's title text back to full scale with deceleration. The adapter posts it
 * only for the selected item, after shrinking the label to 0.875 at bind.
 */
package app.wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import app.binding.PreviewThumbnailBinding;

public final class LabelScaleRunnable implements Runnable {

    public final PreviewThumbnailBinding binding;

    public LabelScaleRunnable(PreviewThumbnailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Both animate() calls use the same ViewPropertyAnimator of the view, so the X and Y scale
        // run as one animation.
        this.binding.titleText.animate().scaleX(1f).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.titleText.animate().scaleY(1f).setInterpolator(new DecelerateInterpolator()).start();
    }
}
