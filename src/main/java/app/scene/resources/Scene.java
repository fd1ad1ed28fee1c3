/*
 * Abstract base for a wallpaper scene: subclasses supply the input, lifecycle and loading
 * callbacks, while the base keeps only the destination background rectangle. destBgRect is null
 * until the first onSizeChanged, and each size change replaces it with a new rectangle rather than
 * mutating the old one.
 */
package app.scene.resources;

import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import app.geometry.CutoutBounds;

import app.gesture.DragEvent;

import app.render2.DrawParams;

import app.sensor.FlickInfo;

import app.sensor.RotationScaleInfo;

import app.wallpaper.design.WallpaperRemix;

public abstract class Scene {
    public CutoutBounds destBgRect;

    public abstract void setPreviewMode(DrawParams drawParams);

    public abstract void onDrag(DragEvent dragEvent);

    public abstract void onSwipe(FlickInfo flickInfo);

    public void onSizeChanged(int width, int height) {
        // The rectangle always starts at the origin; onSizeChanged(1080, 2340) gives (0, 0, 1080,
        // 2340), with the ints widened to float.
        this.destBgRect = new CutoutBounds(0.0F, 0.0F, (float) width, (float) height);
    }

    public abstract void unload();

    public abstract void onVisibilityChanged(boolean visible, boolean avoidAnimOverlap);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onMotionEvent(MotionEvent motionEvent);

    public abstract void onStop();

    public abstract void onStart();

    public abstract void onScroll(float offset);

    public final CutoutBounds getDestBgRect() {
        return this.destBgRect;
    }

    public abstract void onAction(RotationScaleInfo rotationScaleInfo);

    public abstract void onDetach();

    public abstract void initialize();

    public abstract void reset();


    public abstract Integer getLoadingColor2();

    public abstract LiveData<LoadState> getState();

    public abstract WallpaperRemix getWallpaperAsset();


}
