/*
 * Posted runnable for the selected thumbnail that eases thumbnailView to a vertical offset taken
 * from a dimension resource.
 */
package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import art.cryptowalls.playstore.R;

import app.ui.binding.WallpaperPreviewBinding4;

public final class LabelTranslateAnimation implements Runnable {

    public final WallpaperPreviewBinding4 binding;
    public final PreviewThumbnailAdapter adapter;

    @Override
    public final void run() {

        // The offset is read through the adapter when the runnable runs, not when it is created,
        // so the adapter must still hold its resource repository at that point.
        binding.thumbnailView.animate().translationY(this.adapter.resourceRepository.getDimension(R.dimen.preview_thumbnail_tier_icon_selected_y_offset)).setInterpolator(new DecelerateInterpolator()).start();
    }

    public LabelTranslateAnimation(WallpaperPreviewBinding4 itemPreviewThumbnailBinding, PreviewThumbnailAdapter previewThumbnailAdapter, int position) {
        binding = itemPreviewThumbnailBinding;
        adapter = previewThumbnailAdapter;
    }
}
