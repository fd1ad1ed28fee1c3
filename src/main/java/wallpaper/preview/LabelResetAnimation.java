package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import thumbnail.ItemPreviewThumbnailBinding;

/**
 * Animates thumbnailView back to no vertical offset, undoing LabelTranslateAnimation.
 */
public final class LabelResetAnimation implements Runnable {

    public final ItemPreviewThumbnailBinding binding;

    @Override
    public final void run() {

        binding.thumbnailView.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator()).start();
    }

    public LabelResetAnimation(ItemPreviewThumbnailBinding itemPreviewThumbnailBinding) {
        binding = itemPreviewThumbnailBinding;
    }
}
