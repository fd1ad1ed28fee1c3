package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import art.cryptowalls.playstore.R;

import thumbnail.ItemPreviewThumbnailBinding;

/**
 * Shifts the selected thumbnailView vertically by the selected-offset dimension.
 * LabelResetAnimation returns it to 0.
 */
public final class LabelTranslateAnimation implements Runnable {

    public final ItemPreviewThumbnailBinding binding;
    public final PreviewThumbnailAdapter adapter;

    @Override
    public final void run() {

        binding.thumbnailView.animate().translationY(this.adapter.resourceRepository.getDimension(R.dimen.preview_thumbnail_tier_icon_selected_y_offset)).setInterpolator(new DecelerateInterpolator()).start();
    }

    public LabelTranslateAnimation(ItemPreviewThumbnailBinding itemPreviewThumbnailBinding, PreviewThumbnailAdapter previewThumbnailAdapter, int position) {
        binding = itemPreviewThumbnailBinding;
        adapter = previewThumbnailAdapter;
    }
}
