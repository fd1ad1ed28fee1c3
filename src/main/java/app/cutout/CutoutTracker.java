/*
 * On API 28 and above, turns the display cutout in a WindowInsets into a DisplayCutouts value with
 * top, left and right entries and publishes it in cutoutsData, which cutouts() exposes as
 * LiveData. Each side has its own helper. API 29 and above reads the platform's per-side bounding
 * rect and treats an empty rect as no cutout. API 28 scans getBoundingRects for the first rect
 * that passes a position test. Below API 28 nothing is updated, so cutoutsData keeps its initial
 * null. CutoutInsetsListener compares incoming views against rootView before calling
 * updateCutouts.
 */
package app.cutout;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.geometry.CutoutBounds;

import java.lang.ref.WeakReference;

import app.prefs.live.ViewAnimations;

import app.logging.Logger2;

public final class CutoutTracker implements CutoutsProvider {
    /**
     * Held weakly; CutoutInsetsListener reads it on each insets pass to decide whether to forward
     * them.
     */
    public WeakReference<View> rootView;
    /**
     * Starts as null, which is what observers see until the first update on API 28 or above.
     */
    public y_2<DisplayCutouts> cutoutsData = new y_2<>(null);
    public final y_2<Boolean> hasCutout = new y_2<>(Boolean.FALSE);

    @Override
    public LiveData<DisplayCutouts> cutouts() {
        return this.cutoutsData;
    }

    public final void updateCutouts(final WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 28) {
            final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            // With no cutout at all, every side resolves to null, and a DisplayCutouts with three
            // null entries is still published.
            final Rect topRect = displayCutout != null ? boundingRectTopChecked(displayCutout) : null;
            final DisplayCutout2 displayCutout2 = (topRect != null) ? new DisplayCutout2(new CutoutBounds(topRect.left, topRect.top, topRect.right, topRect.bottom)) : null;

            final Rect leftRect = displayCutout != null ? boundingRectLeftChecked(displayCutout) : null;
            final DisplayCutout2 displayCutout3 = (leftRect != null) ? new DisplayCutout2(new CutoutBounds(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom)) : null;

            final Rect rightRect = displayCutout != null ? boundingRectRightChecked(displayCutout) : null;
            final DisplayCutout2 displayCutout4 = (rightRect != null) ? new DisplayCutout2(new CutoutBounds(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom)) : null;

            // The three sides are built independently, so any mix of present and absent entries
            // can result.
            final DisplayCutouts value = new DisplayCutouts(displayCutout2, displayCutout3, displayCutout4);
            ViewAnimations.updateValue(this.cutoutsData, value);
            Logger2.info("displayCutouts: %s", this.cutoutsData.d());
        }
    }

    // On API 28 the side of each cutout is inferred from its position
    private static Rect boundingRectTopChecked(DisplayCutout displayCutout) {
        if (Build.VERSION.SDK_INT >= 29) {
            Rect rect = displayCutout.getBoundingRectTop();
            // An empty rect (zero width or height) is mapped to null, so callers only get a side
            // that has area.
            return rect.isEmpty() ? null : rect;
        } else if (Build.VERSION.SDK_INT == 28) {
            for (Rect rect : displayCutout.getBoundingRects()) {
                // Counts as top when it starts at the top edge and has height, e.g.
                // (500,0,580,80); the first match wins.
                if (rect.top == 0 && rect.bottom > 0) {
                    return rect;
                }
            }
        }
        return null;
    }

    private static Rect boundingRectLeftChecked(DisplayCutout displayCutout) {
        if (Build.VERSION.SDK_INT >= 29) {
            Rect rect = displayCutout.getBoundingRectLeft();
            return rect.isEmpty() ? null : rect;
        } else if (Build.VERSION.SDK_INT == 28) {
            for (Rect rect : displayCutout.getBoundingRects()) {
                // A rect on the left edge with top 0 fails here and is picked up by the top test
                // instead, e.g. (0,0,80,80) is top, (0,400,80,500) is left.
                if (rect.left == 0 && rect.right > 0 && rect.top > 0) {
                    return rect;
                }
            }
        }
        return null;
    }

    private static Rect boundingRectRightChecked(DisplayCutout displayCutout) {
        if (Build.VERSION.SDK_INT >= 29) {
            Rect rect = displayCutout.getBoundingRectRight();
            return rect.isEmpty() ? null : rect;
        } else if (Build.VERSION.SDK_INT == 28) {
            for (Rect rect : displayCutout.getBoundingRects()) {
                // Matches any rect clear of both the top and left edges, such as
                // (1000,400,1080,500); the first one in the list is taken.
                if (rect.left > 0 && rect.right > 0 && rect.top > 0) {
                    return rect;
                }
            }
        }
        return null;
    }
}
