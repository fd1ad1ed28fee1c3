/*
 * Animates the selected thumbnail's image to a vertical offset read from a dimension resource,
 * with deceleration. ResetTierIconRunnable moves it back to 0 for unselected positions.
 */
package app.wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import art.cryptowalls.playstore.R;

import app.binding.PreviewThumbnailBinding;

public final class TierIconSlideRunnable implements Runnable {

    public final PreviewThumbnailBinding binding;
    public final PreviewThumbnailAdapter adapter;

    public TierIconSlideRunnable(PreviewThumbnailBinding binding, PreviewThumbnailAdapter adapter, int i) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The dimension is looked up through the adapter's ResourceRepository each time this runs,
        // so the offset follows the current resources.
        this.binding.thumbnailImage.animate().translationY(this.adapter.resourceRepository.getDimension(R.dimen.preview_thumbnail_tier_icon_selected_y_offset)).setInterpolator(new DecelerateInterpolator()).start();
    }
}
