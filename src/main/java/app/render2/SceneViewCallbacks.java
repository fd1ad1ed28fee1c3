/*
 * Calls a scene makes toward its view: apply render items and palettes, request frames, toggle
 * rotation and animation, start, stop and release, and expose load state and the touch target.
 */
package app.render2;

import androidx.lifecycle.LiveData;

import telmeto.render.renderer.LoadState;
import app.render.WallpaperPalette;
import app.preview.controller.TaskProvider;
import touch.RenderTarget;

public interface SceneViewCallbacks {

    void applyRenderItem(TaskProvider previewItem);

    void applyAnimatedProperties(WallpaperPalette palette);

    void requestRender();

    void updateRotation(boolean z, boolean z2);

    void setAnimationEnabled(boolean z);

    LiveData<LoadState> getWallpaperLoadingState();

    void start2();

    void stop();

    void release();

    LiveData<RenderTarget> getRendererTouchEventsManager();
}
