package app.wallpaper.preview;

import databinding.ItemNftPreviewThumbnailBinding;

/**
 * Clears the content padding that ScaleInRunnable adds to a selected card.
 */
public final class ResetCardRunnable implements Runnable {

    public final ItemNftPreviewThumbnailBinding binding;

    public ResetCardRunnable(ItemNftPreviewThumbnailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.parentView.setContentPadding(0, 0, 0, 0);
    }
}
