/*
 * Computes each frame's cutout of a layer image, written into result as bounds normalized to the
 * view size. applyTransform first fits the destination size into the view along its tighter axis
 * and insets it by a zoom margin. It then shifts the cutout by a progress-driven parallax term and
 * by roll and pitch offsets, picked by LayerZoomBehavior. If a ZoomPanController is present, its
 * pinch zoom and pan are applied on top, and the panned bounds are pushed back inside the
 * controller's area. The controller's matrices and offsets carry gesture state from one call to
 * the next.
 */
package app.zoom;

import telmeto.wallpapers.model.LayerZoomBehavior;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.geometry.CutoutBounds;
import app.graphics.MatrixUtils;
import app.sensor.RotationScaleInfo;

import eo.p_2;

import kotlin.Pair;
import kotlin.Triple;

import zoompan.PanState;
import zoompan.ZoomPanController;
import zoompan.ZoomState;

public final class LayerZoomTransformer {
    /**
     * Zoom fractions of the fitted size. applyTransform takes the larger of the two as its
     * ceiling, while the second branch falls back to the maxScale field itself.
     */
    public final float maxScale;
    public final float minScale;

    /**
     * Optional gesture state; when null, applyTransform skips all pinch and pan handling.
     */
    @Nullable
    public final ZoomPanController panState;

    @NonNull
    public final LayerZoomBehavior zoomBehavior;
    public final float viewWidth;
    public final float viewHeight;
    /**
     * These start equal to the view size; the fitting math uses them, while the final
     * normalization divides by viewWidth and viewHeight.
     */
    public float scaledWidth;

    public float scaledHeight;

    /**
     * A width in pixels, viewWidth times layerImageScale, e.g. 1000 × 0.1 = 100. The first branch
     * keeps at least this much spare width, and the second removes this fraction of the view
     * width.
     */
    public float viewportScale;

    public LayerZoomTransformer(int viewWidth, int viewHeight, float maxScale, float minScale, float layerImageScale, @Nullable ZoomPanController panState, @NonNull LayerZoomBehavior zoomBehavior) {
        p_2.g(zoomBehavior, "zoomBehavior");
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.panState = panState;
        this.zoomBehavior = zoomBehavior;
        this.viewWidth = (float) viewWidth;
        this.viewHeight = (float) viewHeight;
        this.scaledWidth = this.viewWidth;
        this.scaledHeight = this.viewHeight;
        this.viewportScale = this.viewWidth * layerImageScale;
    }

    /**
     * Overwrites result on every call; destination contributes only its width and height, which
     * also scale the zoom focus and pan offsets, never its position.
     */
    public final void applyTransform(@NonNull CutoutBounds result, @NonNull CutoutBounds destination, double timeProgress, @NonNull RotationScaleInfo rotationScaleInfo, double looperFraction, boolean rollDirection, boolean pitchDirection, float maxRotation, boolean startFromCenter, boolean invertXAxis, boolean rotationOnlyWhenZoomNone) {
        p_2.g(result, "result");
        p_2.g(destination, "destination");
        p_2.g(rotationScaleInfo, "rotationScaleInfo");
        // Taking the larger of the two fields means swapped maxScale and minScale still make the
        // larger one the ceiling.
        float maxScale = Math.max(this.maxScale, this.minScale);
        float destinationAspectRatio = destination.width() / this.scaledWidth;
        float scaledHeight = this.scaledHeight;
        Triple<Float, Float, Float> scaleParameters;
        // Compares the height ratio to the width ratio; e.g. view 1000×2000 with destination
        // 500×2000 gives 1 ≥ 0.5, so the first branch runs.
        if (destination.height() / scaledHeight >= destinationAspectRatio) {
            // Destination is taller than the view: it is fitted to the view height.
            float heightScale = scaledHeight / destination.height();
            float filledWidth = destination.width() * heightScale;
            float gapWidth = this.scaledWidth - filledWidth;
            // If fitting leaves less spare width than viewportScale, the gap is widened to
            // viewportScale and the filled width shrunk to match.
            if (gapWidth < this.viewportScale) {
                gapWidth = this.viewportScale / this.scaledWidth * this.scaledWidth;
                filledWidth = this.scaledWidth - gapWidth;
            }
            float widthScale = filledWidth / destination.width();
            float minRequiredGapWidth = this.viewportScale;
            if (!(gapWidth >= minRequiredGapWidth)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            float zoomWidth = maxScale * filledWidth;
            float remainingWidth;
            Pair<Float, Float> zoomFactorAndRotationScale;
            // Max zoom is used only when the gap beyond viewportScale is smaller than the max-zoom
            // width; otherwise minScale is used. E.g. view 1000×2000, viewportScale 100,
            // destination 500×2000, scales 0.2/0.1: 400 is not below 100, so minScale gives left
            // 25, right 475, top 100, bottom 1900.
            if (gapWidth - minRequiredGapWidth < zoomWidth) {
                remainingWidth = filledWidth - zoomWidth;
                zoomFactorAndRotationScale = new Pair<>(maxScale, zoomWidth);
            } else {
                float minScale = this.minScale;
                float minZoomWidth = filledWidth * minScale;
                remainingWidth = filledWidth - minZoomWidth;
                zoomFactorAndRotationScale = new Pair<>(minScale, minZoomWidth);
            }
            float zoomFactor = ((Number) zoomFactorAndRotationScale.getFirst()).floatValue();
            result.left = ((Number) zoomFactorAndRotationScale.getSecond()).floatValue() * 0.5f;
            result.right = result.left + remainingWidth;
            float filledHeight = destination.height() * widthScale;
            float zoomHeight = zoomFactor * filledHeight;
            result.top = (scaledHeight - (filledHeight - zoomHeight)) * 0.5f;
            result.bottom = scaledHeight - result.top;
            // The tuple keeps the max-scale zoomWidth even when minScale was chosen, while
            // zoomHeight follows the chosen factor; the three values drive the parallax and tilt
            // offsets below.
            scaleParameters = new Triple<>(gapWidth, zoomWidth, zoomHeight);
        } else {
            // Destination is wider than the view: it is fitted to the view width.
            float viewZoomScale = this.viewportScale / this.scaledWidth;
            float zoomedWidth = viewZoomScale * this.scaledWidth;
            if (!(zoomedWidth >= this.viewportScale)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            float widthScale = this.scaledWidth / destination.width();
            float filledHeight = destination.height() * widthScale;
            // Height left after removing the viewport fraction: filledHeight × (1 − viewportScale
            // / scaledWidth).
            float gapHeight = filledHeight - filledHeight * viewZoomScale;
            float zoomHeight = gapHeight * maxScale;
            float remainingHeight;
            Pair<Float, Float> zoomFactorAndRotationScale;
            // E.g. view 1000×2000, viewportScale 100, destination 2000×2000, maxScale 0.2:
            // filledHeight 1000, gapHeight 900, zoomHeight 180. Since 1100 is not below 180, the
            // field maxScale applies, giving left 90, right 810, top 640, bottom 1360.
            if (scaledHeight - gapHeight < zoomHeight) {
                remainingHeight = gapHeight - zoomHeight;
                zoomFactorAndRotationScale = new Pair<>(maxScale, zoomHeight);
            } else {
                float configuredMaxScale = this.maxScale;
                float configuredZoomHeight = configuredMaxScale * gapHeight;
                remainingHeight = gapHeight - configuredZoomHeight;
                zoomFactorAndRotationScale = new Pair<>(configuredMaxScale, configuredZoomHeight);
            }
            float zoomFactor = ((Number) zoomFactorAndRotationScale.getFirst()).floatValue();
            float verticalZoomHeight = ((Number) zoomFactorAndRotationScale.getSecond()).floatValue();
            float gapWidth = this.scaledWidth - viewZoomScale * this.scaledWidth;
            float zoomWidth = zoomFactor * gapWidth;
            result.left = zoomWidth * 0.5f;
            result.right = result.left + (gapWidth - zoomWidth);
            result.top = (scaledHeight - remainingHeight) * 0.5f;
            result.bottom = scaledHeight - result.top;
            scaleParameters = new Triple<>(zoomedWidth, zoomWidth, verticalZoomHeight);
        }
        float rollTransformParameter = ((Number) scaleParameters.getFirst()).floatValue();
        float horizontalCutoutWidth = ((Number) scaleParameters.getSecond()).floatValue();
        float verticalCutoutHeight = ((Number) scaleParameters.getThird()).floatValue();
        // Pinning progress at 0.5 zeroes the progress term, leaving the parallax offset at half
        // the tuple's first value.
        if (startFromCenter) {
            timeProgress = 0.5;
        }
        double half = 0.5f;
        double rotation = maxRotation;
        // Linear around the midpoint: at progress 0.5 it is first × 0.5, and each unit of progress
        // moves it by first × maxRotation. E.g. first 100, maxRotation 1, progress 1 gives 100;
        // invertXAxis mirrors progress to 1 − progress.
        double offsetFractionToFinalTranslation = rollTransformParameter * (((invertXAxis ? 1 - timeProgress : timeProgress) - half) * rotation + half);
        Float zero = 0.0f;
        Pair<Float, Float> rotationOffsetFinal;
        if (maxRotation == 0.0f) {
            rotationOffsetFinal = new Pair<>(zero, zero);
        } else {
            // Roll scales the horizontal cutout width and pitch the vertical cutout height, each
            // by its sensor factor, maxRotation and looperFraction, then halved. rollDirection
            // true gives a positive sign, but pitchDirection true gives a negative one.
            double horizontalOffset = horizontalCutoutWidth * rotationScaleInfo.rollScale * rotation * looperFraction * (rollDirection ? 1 : -1);
            double verticalOffset = rotationScaleInfo.pitchScale * rotation * verticalCutoutHeight * looperFraction * (pitchDirection ? -1 : 1);
            rotationOffsetFinal = new Pair<>((float) (horizontalOffset * half), (float) (verticalOffset * half));
        }
        float horizontalTranslationOffset = ((Number) rotationOffsetFinal.getFirst()).floatValue();
        float verticalTranslationOffset = ((Number) rotationOffsetFinal.getSecond()).floatValue();
        float horizontalTranslationAfterParallax;
        // FullZoom adds the parallax and roll offsets, TiltZoom uses roll alone, None with
        // rotationOnlyWhenZoomNone gives 0, and every other case uses parallax alone; the pitch
        // offset is applied in all cases.
        if (this.zoomBehavior == LayerZoomBehavior.FullZoom) {
            horizontalTranslationAfterParallax = (float) (offsetFractionToFinalTranslation + horizontalTranslationOffset);
        } else {
            if (this.zoomBehavior != LayerZoomBehavior.TiltZoom) {
                if (this.zoomBehavior == LayerZoomBehavior.None && rotationOnlyWhenZoomNone) {
                    horizontalTranslationAfterParallax = 0.0f;
                } else {
                    horizontalTranslationAfterParallax = (float) offsetFractionToFinalTranslation;
                }
            } else {
                horizontalTranslationAfterParallax = horizontalTranslationOffset;
            }
        }
        result.offset(horizontalTranslationAfterParallax, verticalTranslationOffset);
        ZoomPanController zoomPanController = this.panState;
        if (zoomPanController != null) {
            // Gesture fields are copied before the ended states are cleared below, so this call
            // still applies and commits a just-ended gesture with its last offsets; the reset
            // shows only from the next call.
            PanState noPanState = PanState.NOT_PANNING;
            ZoomState noZoomState = ZoomState.NOT_ZOOMING;
            ZoomState zoomState = zoomPanController.zoomState;
            float zoomScale = zoomPanController.zoomScale;
            float zoomFocusX = zoomPanController.zoomFocusX;
            float zoomFocusY = zoomPanController.zoomFocusY;
            PanState currentPanState = zoomPanController.panState;
            float panOffsetX = zoomPanController.panOffsetX;
            float panOffsetY = zoomPanController.panOffsetY;
            // A finished gesture resets its state and the accumulated pan offsets.
            if (zoomPanController.zoomState == ZoomState.ZOOM_ENDED) {
                zoomPanController.zoomState = noZoomState;
                zoomPanController.panOffsetX = 0.0f;
                zoomPanController.panOffsetY = 0.0f;
            }
            if (zoomPanController.panState == PanState.PAN_ENDED) {
                zoomPanController.panState = noPanState;
                zoomPanController.panOffsetX = 0.0f;
                zoomPanController.panOffsetY = 0.0f;
            }
            // Captured once, from the first call's result after the parallax offset and before any
            // gesture matrix.
            if (zoomPanController.initialBounds == null) {
                zoomPanController.initialBounds = new CutoutBounds(result);
            }
            // committedBounds is this frame's result seen through the last committed matrix.
            // currentMatrix restarts from that matrix on each call, so gesture deltas are
            // recomputed rather than stacked.
            CutoutBounds committedBounds = zoomPanController.committedBounds;
            committedBounds.set(result);
            MatrixUtils.mapBounds(committedBounds, zoomPanController.committedMatrix);
            zoomPanController.currentBounds.set(result);
            zoomPanController.currentMatrix.set(zoomPanController.committedMatrix);
            if (zoomState != noZoomState) {
                zoomPanController.zoomMatrix.reset();
                // Maps the zoom focus from destination units into committed-bounds pixels; e.g.
                // committed width 500, destination width 1000, focusX 400 and left 50 give pivot
                // 250.
                float pivotX = zoomPanController.committedBounds.width() / destination.width() * zoomFocusX + zoomPanController.committedBounds.left;
                float pivotY = zoomPanController.committedBounds.height() / destination.height() * zoomFocusY + zoomPanController.committedBounds.top;
                Matrix zoomMatrix = zoomPanController.zoomMatrix;
                // Scaling by the inverse means a zoomScale of 2 halves the cutout around the
                // pivot, which magnifies the shown image.
                float inverseZoom = 1.0f / zoomScale;
                zoomMatrix.postScale(inverseZoom, inverseZoom, pivotX, pivotY);
                zoomPanController.currentMatrix.postConcat(zoomPanController.zoomMatrix);
                Matrix currentMatrix = zoomPanController.currentMatrix;
                float[] values = new float[9];
                currentMatrix.getValues(values);
                // Only the x scale entry is read; e.g. zoomScale 0.5 makes it 2, and the
                // correction below scales it back to 1.
                float matrixScale = values[0];
                // Never zoom out past the original size.
                if (matrixScale > 1.0f) {
                    float correction = 1.0f / matrixScale;
                    currentMatrix.postScale(correction, correction, pivotX, pivotY);
                }
            }
            if (currentPanState != noPanState) {
                zoomPanController.panMatrix.reset();
                // Pan offsets are kept in destination units, converted here to committed-bounds
                // pixels and applied as a negative translation.
                float panX = zoomPanController.committedBounds.width() / destination.width() * panOffsetX;
                float panY = zoomPanController.committedBounds.height() / destination.height() * panOffsetY;
                zoomPanController.panMatrix.postTranslate(-panX, -panY);
                zoomPanController.currentMatrix.postConcat(zoomPanController.panMatrix);
                MatrixUtils.mapBounds(zoomPanController.currentBounds, zoomPanController.currentMatrix);
                CutoutBounds currentBounds = zoomPanController.currentBounds;
                float boundsWidth = zoomPanController.viewWidth;
                float boundsHeight = zoomPanController.viewHeight;
                // Keep the panned bounds inside the allowed area.
                float left = currentBounds.left;
                float correctionX;
                // Left, like top below, is checked first, so when the bounds overhang both sides
                // only the low edge is corrected.
                if (left < 0.0f) {
                    correctionX = -left;
                } else {
                    float right = currentBounds.right;
                    if (right > boundsWidth) {
                        correctionX = boundsWidth - right;
                    } else {
                        correctionX = 0.0f;
                    }
                }
                float top = currentBounds.top;
                float correctionY;
                if (top < 0.0f) {
                    correctionY = -top;
                } else {
                    float bottom = currentBounds.bottom;
                    if (bottom > boundsHeight) {
                        correctionY = boundsHeight - bottom;
                    } else {
                        correctionY = 0.0f;
                    }
                }
                zoomPanController.currentMatrix.postTranslate(correctionX, correctionY);
                // Feeds the clamp back into the stored offsets in destination units. E.g.
                // committed width 500, destination width 1000, left −20 gives correctionX 20 and
                // lowers panOffsetX by 40, which next frame translates the cutout 20 pixels right.
                float offsetCorrectionX = destination.width() / zoomPanController.committedBounds.width() * -correctionX;
                float offsetCorrectionY = destination.height() / zoomPanController.committedBounds.height() * -correctionY;
                zoomPanController.panOffsetX += offsetCorrectionX;
                zoomPanController.panOffsetY += offsetCorrectionY;
            }
            // A zoom without pan leaves currentBounds unmapped. When either gesture has ended, the
            // matrix and the pixel bounds become the new committed state.
            MatrixUtils.mapBounds(result, zoomPanController.currentMatrix);
            if (zoomState == ZoomState.ZOOM_ENDED || currentPanState == PanState.PAN_ENDED) {
                zoomPanController.committedMatrix.set(zoomPanController.currentMatrix);
                zoomPanController.committedBounds.set(result);
            }
        }
        // Divides by viewWidth and viewHeight, not the scaled sizes, giving fractions of the view;
        // e.g. the second example with progress 0.5 and FullZoom has left 140 of 1000, so 0.14.
        result.left = result.left / this.viewWidth;
        result.right = result.right / this.viewWidth;
        result.top = result.top / this.viewHeight;
        result.bottom = result.bottom / this.viewHeight;
    }
}
