/*
 * Gives the selected thumbnail card its selected look once the adapter posts it. It applies
 * padding and elevation from values the adapter computed on attachment, then animates the card's
 * scale from the bind-time 0.875 back to 1.
 */
package app.wallpaper.preview;

import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import app.binding.PreviewThumbnailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleInRunnable implements Runnable {

    public final PreviewThumbnailBinding binding;
    public final PreviewThumbnailAdapter adapter;

    public ScaleInRunnable(PreviewThumbnailBinding binding, PreviewThumbnailAdapter adapter, int i) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The adapter's value is read when this runs, not when it was posted, so a value set by
        // attachment in between is still used.
        Number number = this.adapter.cornerRadius;
        if (number != null) {
            int intValue = number.intValue();
            // The same value is used on all four sides; ResetCardRunnable puts them back to 0.
            this.binding.cardView.setContentPadding(intValue, intValue, intValue, intValue);
        }
        Number elevation = this.adapter.elevation;
        if (elevation != null) {
            float floatValue = elevation.floatValue();
            CardView parentView = this.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(parentView, "parentView");
            parentView.setCardElevation(floatValue);
        }
        // Both calls share the card's single ViewPropertyAnimator, so the X and Y scale grow
        // together.
        this.binding.cardView.animate().scaleX(1f).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.cardView.animate().scaleY(1f).setInterpolator(new DecelerateInterpolator()).start();
    }
}
