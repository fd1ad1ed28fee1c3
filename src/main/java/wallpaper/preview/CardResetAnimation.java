package wallpaper.preview;

import thumbnail.ItemPreviewThumbnailBinding;

/**
 * Removes the content padding that CardScaleAnimation adds. Elevation is left as it is.
 */
public final class CardResetAnimation implements Runnable {

    public final ItemPreviewThumbnailBinding binding;

    @Override
    public final void run() {
        binding.parentView.setContentPadding(0, 0, 0, 0);
    }

    public CardResetAnimation(ItemPreviewThumbnailBinding itemPreviewThumbnailBinding) {
        binding = itemPreviewThumbnailBinding;
    }
}
