/*
 * Posted runnable for the selected thumbnail. It applies the adapter's pixel padding and elevation
 * to the card, then animates the card from its bound scale back to full size.
 */
package wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.WallpaperPreviewBinding4;

public final class CardScaleAnimation implements Runnable {

    public final WallpaperPreviewBinding4 binding;
    public final PreviewThumbnailAdapter adapter;

    @Override
    public final void run() {

        Integer num = adapter.cornerRadius;
        // Both adapter values stay null until the adapter is attached to a RecyclerView. In that
        // case these steps are skipped and only the scale animation runs.
        if (num != null) {
            int intValue = num.intValue();
            CardView cardView = binding.cardView;
            cardView.setContentPadding(intValue, intValue, intValue, intValue);
        }
        Float f = adapter.elevation;
        if (f != null) {
            float floatValue = f.floatValue();
            CardView cardView2 = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView2, "parentView");
            cardView2.setCardElevation(floatValue);
        }
        // Both animate() calls return the view's single ViewPropertyAnimator, so X and Y scale
        // together to 1.0 from the 0.875 set during binding.
        binding.cardView.animate().scaleX(1.0f).setInterpolator(new DecelerateInterpolator()).start();
        binding.cardView.animate().scaleY(1.0f).setInterpolator(new DecelerateInterpolator()).start();
    }

    public CardScaleAnimation(WallpaperPreviewBinding4 itemPreviewThumbnailBinding, PreviewThumbnailAdapter previewThumbnailAdapter, int position) {
        binding = itemPreviewThumbnailBinding;
        adapter = previewThumbnailAdapter;
    }
}
