/*
 * Holds the screen size, read once from the activity's display metrics and not refreshed
 * afterwards, together with the latest viewport rectangle. updateRect copies that rectangle into
 * the fields and publishes it through rectLiveData, which starts with an empty Rect.
 */
package app.prefs.live;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import androidx.lifecycle.MutableLiveData;

import base.BaseActivity;

import eo.Intrinsics;

public final class ViewportState {

    public int top;
    public int bottom;
    public final Point screenSize;
    public Rect rect = new Rect();
    public final MutableLiveData<Rect> rectLiveData = new MutableLiveData<>(rect);

    public ViewportState(BaseActivity activity) {
        Intrinsics.g(activity, "activity");
        Resources res = activity.getResources();
        Intrinsics.f(res, "activity.resources");
        DisplayMetrics metrics = res.getDisplayMetrics();
        Intrinsics.f(metrics, "activity.resources.displayMetrics");
        screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A copy is stored so that later changes to the caller's Rect alter neither the held value nor
     * the published one; publishing goes through ViewAnimations.setValueIfNew.
     */
    public final void updateRect(Rect rect) {
        top = rect.top;
        bottom = rect.bottom;
        Rect newRect = new Rect(rect);
        this.rect = newRect;
        ViewAnimations.setValueIfNew(rectLiveData, newRect);
    }
}
