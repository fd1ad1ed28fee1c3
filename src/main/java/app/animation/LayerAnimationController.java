/*
 * Contract between a layer's drawing code and its animation. applyTransform adjusts the UV
 * rectangle and texture matrix for drawing, and the other methods feed in flicks, drags, touches,
 * zoom progress, layout and reset.
 */
package app.animation;

import android.view.MotionEvent;

import app.gesture.DragEvent;

import app.render2.DrawParams;

import app.sensor.FlickInfo;

import app.geometry.CutoutBounds;

import app.geometry.CutoutCenter;

public interface LayerAnimationController {
    /**
     * StaticLayerAnimationController returns true while any of its animators runs, and
     * FlingDragController always returns false.
     */
    boolean applyTransform(
            DrawParams drawFrameParams,
            CutoutBounds drawnRect,
            CutoutBounds referenceRect,
            CutoutBounds srcUvRect, // layer srcUvRect before animations
            CutoutBounds transformedSrcUvRect, // layer srcUvRect after animations
            float[] textureTransform,
            int layerIndex,
            int totalLayerCount,
            boolean isMinScreenStateEnabled
    );

    void onFlick(FlickInfo flickInfo);

    void onDrag(DragEvent dragEvent, float dragX, float dragY);

    void onDragEnd();

    void onTouchEvent(MotionEvent ev);

    void setZoomProgress(float zoomProgress, boolean animated);

    void onLayout(CutoutCenter center);

    void reset();
}
