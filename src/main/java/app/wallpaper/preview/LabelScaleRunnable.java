package app.wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import databinding.ItemNftPreviewThumbnailBinding;

/**
 * Grows the remix label from the 0.875 scale set at bind time to full size.
 */
public final class LabelScaleRunnable implements Runnable {

    public final ItemNftPreviewThumbnailBinding binding;

    public LabelScaleRunnable(ItemNftPreviewThumbnailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.remixLabel.animate().scaleX(1f).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.remixLabel.animate().scaleY(1f).setInterpolator(new DecelerateInterpolator()).start();
    }
}
