/*
 * Removes all content padding from a thumbnail card, undoing what ScaleInRunnable applies. The
 * adapter posts it for every unselected position.
 */
package app.wallpaper.preview;

import app.binding.PreviewThumbnailBinding;

public final class ResetCardRunnable implements Runnable {

    public final PreviewThumbnailBinding binding;

    public ResetCardRunnable(PreviewThumbnailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.cardView.setContentPadding(0, 0, 0, 0);
    }
}
