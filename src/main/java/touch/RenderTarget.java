package touch;

import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

/**
 * Takes the touches and zoom changes aimed at a rendered wallpaper (the scene pages, or zoom and
 * pan) and reports single taps.
 */
public interface RenderTarget {

    /** True when the touch was handled. */
    boolean onTouch(MotionEvent event);

    /** The launcher's or the preview's zoom, from 0 to 1. */
    void onZoomChanged(float zoom);

    LiveData<Unit> getSingleTapEvents();
}
