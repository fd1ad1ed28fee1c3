/*
 * Contract a scene host exposes to its owner: lifecycle calls, surface size changes, layer
 * binding, touch input, render mode and interaction toggles, plus an observable wallpaper load
 * state. DefaultImpls lets callers leave out the second boolean of setFadeEnabled and bindLayer.
 */
package app.render2;

import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import telmeto.render.renderer.RenderMode;
import telmeto.render.renderer.LoadState;
import app.wallpaper.design.WallpaperRemix;
import touch.RenderTarget;

public interface SceneInteractionListener {

    void onResume();

    void onPause();

    void onDestroy();

    void onSizeChanged(int width, int height);

    void onSurfaceChanged2();

    void bindLayer(WallpaperRemix layer, boolean animated);

    void onTouchEvent(MotionEvent event);

    void setRenderMode(RenderMode per);

    void setDimmed(boolean dim);

    void setAutoRotate(boolean autoRotate);

    void setPanEnabled(boolean enabled);

    void setRotateEnabled(boolean enabled);

    void setScrollEnabled(boolean horizontal, boolean vertical);

    void setTouchEventsManager(RenderTarget target);

    void resetZoom();

    void setLocked(boolean locked);

    void setFadeEnabled(boolean enterFade, boolean exitFade);

    void onStart();

    void onStop();

    LiveData<LoadState> getWallpaperLoadingState();

    /** Default-argument helpers: bit 2 of the mask makes the second argument false. */
    static final class DefaultImpls {
        /**
         * Only bit 2 is tested, so mask 2 with exitFade true still calls setFadeEnabled(enterFade,
         * false), while mask 0 passes both values through unchanged.
         */
        public static void setFadeEnabled$default(SceneInteractionListener listener, boolean enterFade, boolean exitFade, int mask, Object handler) {
            if ((mask & 2) != 0) {
                exitFade = false;
            }
            listener.setFadeEnabled(enterFade, exitFade);
        }

        /**
         * Same rule as setFadeEnabled$default: mask 3 has bit 2 set, so animated becomes false.
         */
        public static void bindLayer$default(SceneInteractionListener listener, WallpaperRemix layer, boolean animated, int mask, Object handler) {
            if ((mask & 2) != 0) {
                animated = false;
            }
            listener.bindLayer(layer, animated);
        }
    }
}
