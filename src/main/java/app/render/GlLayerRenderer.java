/*
 * Draws one wallpaper layer with OpenGL, choosing the drawing path by the runtime type of its
 * source: a solid color quad, a plain, tinted or color-tinted texture, a dual texture or a video.
 * Textured paths run the same sequence on shared rectangle fields. The zoom transform is given
 * unitRect, and updateUvs derives the texture window (offsetRect) and the destination
 * (scaledRect). The animation controller is handed transformMatrix, then layoutLayer positions the
 * picture and applyFlip mirrors it. The main picture is drawn at the image alpha, and when the
 * blurred source has the same type, the blurred copy is drawn after it at the blur alpha.
 */
package app.render;

import telmeto.render.ui.PreviewMode;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.opengl.Matrix;
import android.os.Build;
import android.view.Gravity;

import app.animation.FlingDragController;
import app.animation.LayerAnimationController;
import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;
import app.display.refresh.RefreshRateController;
import app.gl.render.ColorContent;
import app.gl.render.ColorProgram.ColorQuad;
import app.gl.render.ColorTintProgram.ColorTintPicture;
import app.gl.render.Drawable2;
import app.gl.render.DualTextureProgram.DualTexturePicture;
import app.gl.render.ExternalTextureProgram.VideoLayer;
import app.gl.render.GlResources;
import app.gl.render.TextureProgram.TexturePicture;
import app.gl.render.TintedTextureProgram.TintedTexturePicture;
import app.layout.LayerPositioner;
import app.logging.Logger2;
import app.preview.controller.PlaybackControl;
import app.preview.controller.SizedPlaybackControl;
import app.render2.DrawFrameParamsGl;
import app.render2.DrawParams;
import app.scene.resources.LayerRenderer;
import app.sensor.RotationScaleInfo;
import app.support.ContextHelper;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.wallpaper.layer2.WallpaperLayerModifierTint;
import app.zoom.LayerZoomTransformer;
import app.zoom.RenderTransformer;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import zoompan.ZoomPanManager;

public final class GlLayerRenderer extends LayerRenderer {
    public GlLayerRenderer(
        Drawable2 source,
        WallpaperLayer layer,
        LayerAnimationController listener,
        CutoutBounds unit,
        GlResources glFactory,
        PreviewMode renderMode,
        ZoomPanManager zoomPan,
        RefreshRateController rrc,
        Function0<Boolean> isVisible,
        Drawable2 blurBuffer,
        Function0<Boolean> isBlurEnabled
    ) {
        super(
            source,
            layer,
            listener,
            unit,
            renderMode,
            zoomPan,
            rrc,
            isVisible,
            blurBuffer,
            isBlurEnabled
        );
        Matrix.setIdentityM(new float[16], 0);
    }

    /**
     * Returns true only when the layer's animation controller returned true for this frame. A
     * missing controller, a null result, a color quad or an unknown source type all give false.
     */
    @Override
    public boolean renderContent(CutoutBounds bounds, float[] layoutMatrix, DrawParams dp) {
        DrawFrameParamsGl frame = (DrawFrameParamsGl) dp;
        Matrix.setIdentityM(frame.modelMatrix, 0);
        Matrix.multiplyMM(frame.mvpMatrix, 0, frame.viewMatrix, 0, frame.modelMatrix, 0);
        // multiplyMM gives undefined results when the output array overlaps an input, so the
        // view-model product is cloned first. This yields mvp = projection × view × model, with an
        // identity model.
        Matrix.multiplyMM(frame.mvpMatrix, 0, frame.projectionMatrix, 0, frame.mvpMatrix.clone(), 0);
        float[] mvp = frame.mvpMatrix.clone();
        // A per-frame single color, when set, overrides the quad's color. The quad is drawn with
        // the layout matrix and global alpha only; no UV or layout step runs for this type.
        if (source instanceof ColorQuad) {
            Number number = frame.singleColorValue;
            if (number != null) {
                ((ColorQuad) source).color = number.intValue();
            }
            ColorContent.DefaultImpls.draw$default((ColorContent) source, layoutMatrix, frame.globalAlpha, false, 4, null);
            return false;
        }
        if (source instanceof TexturePicture) {
            TexturePicture tp = (TexturePicture) source;
            // drawLayer must run before draw, because it writes the offsetRect, scaledRect and
            // transformMatrix that the draw calls read.
            Boolean ok = drawLayer(frame, bounds, tp, tp.label);
            tp.draw(
                frame.mvpMatrix,
                offsetRect,
                scaledRect,
                frame.globalAlpha * frame.imageLocalAlpha,
                this.transformMatrix,
                hasPreview()
            );
            // The blurred copy is drawn only when it is the same picture type as the source. It is
            // drawn after the sharp image with the same rects and matrix, scaled by the blur alpha
            // instead of the image alpha.
            PlaybackControl tex2 = blurredSource;
            TexturePicture tp2 = tex2 instanceof TexturePicture ? (TexturePicture) tex2 : null;
            if (tp2 != null) {
                tp2.draw(
                    frame.mvpMatrix,
                    offsetRect,
                    scaledRect,
                    frame.globalAlpha * frame.blurLocalAlpha,
                    this.transformMatrix,
                    hasPreview()
                );
            }
            // areEqual against true turns a null result from a missing controller into false.
            return Intrinsics.areEqual(ok, (Object) true);
        }
        if (source instanceof VideoLayer) {
            // The video path repeats drawLayer's steps inline, with two differences. Its centering
            // flag ignores layout gravity, and between the animation transform and layout it
            // adjusts playback speed from the fling controller.
            VideoLayer videoLayer = (VideoLayer) source;
            CutoutBounds unitRect = this.unitRect;
            LayerZoomTransformer layer2 = zoomParams;
            if (layer2 != null) {
                double d = frame.offsetX;
                RotationScaleInfo rotationScaleInfo = frame.rotationScaleInfo;
                double d2 = frame.tiltIntensity;
                boolean z = frame.tiltInvertHorizontal;
                boolean z2 = frame.tiltInvertVertical;
                WallpaperLayer wallpaperLayer = this.layer;
                float f = wallpaperLayer != null ? wallpaperLayer.getParallaxScale() : 1.0f;
                WallpaperLayer wallpaperLayer2 = this.layer;
                boolean z3 = wallpaperLayer2 != null ? wallpaperLayer2.isParallaxOnlyOnTilt() : false;
                boolean z4 = frame.mirrorXAxis;
                WallpaperLayer wallpaperLayer3 = this.layer;
                boolean z5 = (wallpaperLayer3 != null && wallpaperLayer3.isCenterInCutout()) || frame.preAppliedOffset != null;
                layer2.applyTransform(
                    unitRect,
                    bounds,
                    d,
                    rotationScaleInfo,
                    d2,
                    z,
                    z2,
                    f,
                    z3,
                    z4,
                    z5
                );
            }
            updateUvs(bounds, videoLayer.label);
            CutoutBounds normalized = ContextHelper.normalize(
                this.scaledRect,
                bounds.width(),
                bounds.height()
            );
            Matrix.setIdentityM(this.transformMatrix, 0);
            Boolean transformResult = null;
            LayerAnimationController la = this.listener;
            if (la != null) {
                CutoutBounds cb = this.unitRect;
                CutoutBounds cb2 = this.offsetRect;
                float[] fArr = this.transformMatrix;
                int width = videoLayer.width;
                int height = videoLayer.height;
                WallpaperLayer wallpaperLayer4 = this.layer;
                boolean z2 = wallpaperLayer4 != null ? wallpaperLayer4.getAllowZoomScale() : true;
                transformResult = la.applyTransform(
                    frame,
                    bounds,
                    normalized,
                    cb,
                    cb2,
                    fArr,
                    width,
                    height,
                    z2
                );
            }
            LayerAnimationController controller = this.listener;
            if (controller instanceof FlingDragController) {
                FlingDragController fdc = controller instanceof FlingDragController ? (FlingDragController) controller : null;
                if (fdc != null) {
                    // Because the tests run in order, each boundary goes to the lower band: 0.6
                    // gives 0.4, 0.9 gives 0.75 and 1.1 gives 1.0. A negative speed or one above
                    // 1.6 gives 2.0, and 0.7 gives 0.75.
                    float speed = fdc.flingSpeed;
                    // Maps the fling speed to one of a few fixed playback speeds.
                    float playbackSpeed = speed >= 0.0f && speed < 0.25f
                        ? 0.0f
                        : speed >= 0.25f && speed <= 0.6f
                            ? 0.4f
                            : speed >= 0.6f && speed <= 0.9f
                                ? 0.75f
                                : speed >= 0.9f && speed <= 1.1f
                                    ? 1.0f
                                    : speed >= 1.1f && speed <= 1.6f
                                        ? 1.5f
                                        : 2.0f;
                    if (playbackSpeed != videoLayer.playbackSpeed) {
                        // A new speed is applied at most once per 700 ms, so a speed hovering on a
                        // band edge does not reset the player every frame.
                        if (System.currentTimeMillis() - videoLayer.lastSpeedChange > 700) {
                            Logger2.verbose("[special] playbackSpeed=" + playbackSpeed + ", speed=" + speed);
                            // MediaPlayer playback params exist only from API 23. Below that only
                            // the stored speed and time change, and those still drive the
                            // comparison and the 700 ms check.
                            if (Build.VERSION.SDK_INT >= 23) {
                                MediaPlayer mp = videoLayer.mediaPlayer;
                                mp.setPlaybackParams(
                                    mp.getPlaybackParams().setSpeed(playbackSpeed)
                                );
                            }
                            videoLayer.playbackSpeed = playbackSpeed;
                            videoLayer.lastSpeedChange = System.currentTimeMillis();
                        }
                    }
                }
            }
            // Same order as drawLayer: layout after the controller has filled transformMatrix,
            // then the mirror flip.
            layoutLayer(frame, bounds, videoLayer, normalized);
            applyFlip(frame.mirrorXAxis, bounds);
            videoLayer.draw(
                frame.mvpMatrix,
                offsetRect,
                scaledRect,
                frame.globalAlpha * frame.imageLocalAlpha,
                this.transformMatrix,
                hasPreview()
            );
            PlaybackControl tex2 = blurredSource;
            TexturePicture tp2 = tex2 instanceof TexturePicture ? (TexturePicture) tex2 : null;
            if (tp2 != null) {
                tp2.draw(
                    frame.mvpMatrix,
                    offsetRect,
                    scaledRect,
                    frame.globalAlpha * frame.blurLocalAlpha,
                    this.transformMatrix,
                    hasPreview()
                );
            }
            return Intrinsics.areEqual(transformResult, (Object) true);
        }
        if (source instanceof ColorTintPicture) {
            // The tint comes from the layer's modifier only when it is a
            // WallpaperLayerModifierTint; otherwise -1 is passed. The blurred copy reads the same
            // modifier again.
            ColorTintPicture colorTintPicture = (ColorTintPicture) source;
            Boolean transformResult = drawLayer(frame, bounds, colorTintPicture, colorTintPicture.label);
            boolean preview = hasPreview();
            WallpaperLayerModifier wm = getEffect();
            WallpaperLayerModifierTint tint = wm instanceof WallpaperLayerModifierTint ? (WallpaperLayerModifierTint) wm : null;
            colorTintPicture.draw(
                frame.mvpMatrix,
                offsetRect,
                scaledRect,
                frame.globalAlpha * frame.imageLocalAlpha,
                transformMatrix,
                preview,
                tint != null ? tint.tintColor : -1
            );
            PlaybackControl tex2 = blurredSource;
            ColorTintPicture tex = tex2 instanceof ColorTintPicture ? (ColorTintPicture) tex2 : null;
            if (tex != null) {
                ColorTintPicture tp = tex;
                boolean preview2 = hasPreview();
                WallpaperLayerModifier wm2 = getEffect();
                WallpaperLayerModifierTint tint2 = wm2 instanceof WallpaperLayerModifierTint ? (WallpaperLayerModifierTint) wm2 : null;
                tp.draw(
                    frame.mvpMatrix,
                    offsetRect,
                    scaledRect,
                    frame.globalAlpha * frame.blurLocalAlpha,
                    transformMatrix,
                    preview2,
                    tint2 != null ? tint2.tintColor : -1
                );
            }
            return Intrinsics.areEqual(transformResult, (Object) true);
        }
        if (source instanceof TintedTexturePicture) {
            // Same steps as the color-tint path: drawLayer, the tinted main draw, then a tinted
            // blurred draw only when the blurred source is also a TintedTexturePicture.
            TintedTexturePicture tp = (TintedTexturePicture) source;
            Boolean transformResult = drawLayer(frame, bounds, tp, tp.label);
            boolean preview = hasPreview();
            WallpaperLayerModifier wm = getEffect();
            WallpaperLayerModifierTint tint = wm instanceof WallpaperLayerModifierTint ? (WallpaperLayerModifierTint) wm : null;
            tp.draw(
                frame.mvpMatrix,
                offsetRect,
                scaledRect,
                frame.globalAlpha * frame.imageLocalAlpha,
                transformMatrix,
                preview,
                tint != null ? tint.tintColor : -1
            );
            PlaybackControl source3 = blurredSource;
            TintedTexturePicture tex2 = null;
            if (source3 instanceof TintedTexturePicture) {
                tex2 = (TintedTexturePicture) source3;
            }
            TintedTexturePicture tp2 = tex2;
            if (tp2 != null) {
                boolean preview2 = hasPreview();
                WallpaperLayerModifier wm2 = getEffect();
                WallpaperLayerModifierTint tint2 = wm2 instanceof WallpaperLayerModifierTint ? (WallpaperLayerModifierTint) wm2 : null;
                tp2.draw(
                    frame.mvpMatrix,
                    offsetRect,
                    scaledRect,
                    frame.globalAlpha * frame.blurLocalAlpha,
                    this.transformMatrix,
                    preview2,
                    tint2 != null ? tint2.tintColor : -1
                );
            }
            return Intrinsics.areEqual(transformResult, (Object) true);
        }
        if (source instanceof DualTexturePicture) {
            DualTexturePicture dualTexturePicture = (DualTexturePicture) source;
            Boolean transformResult = drawLayer(frame, bounds, dualTexturePicture, dualTexturePicture.label);
            // This draw takes the preview flag before the matrix, unlike the other picture types.
            DualTexturePicture.draw(
                dualTexturePicture,
                frame.mvpMatrix,
                offsetRect,
                scaledRect,
                frame.globalAlpha * frame.imageLocalAlpha,
                hasPreview(),
                this.transformMatrix,
                null,
                64
            );
            PlaybackControl source2 = blurredSource;
            DualTexturePicture tp2 = source2 instanceof DualTexturePicture ? (DualTexturePicture) source2 : null;
            if (tp2 != null) {
                DualTexturePicture.draw(
                    tp2,
                    frame.mvpMatrix,
                    offsetRect,
                    scaledRect,
                    frame.globalAlpha * frame.blurLocalAlpha,
                    hasPreview(),
                    this.transformMatrix,
                    null,
                    64
                );
            }
            return Intrinsics.areEqual(transformResult, (Object) true);
        }
        // Any other source type draws nothing.
        return false;
    }

    /**
     * Null when this renderer has no layer.
     */
    public final WallpaperLayerModifier getEffect() {
        WallpaperLayer layer = this.layer;
        if (layer != null) {
            return layer.getWallpaperLayerModifier();
        }
        return null;
    }

    /**
     * Prepares a textured picture for drawing and returns the animation controller's result, or
     * null when there is no controller. Order matters: the zoom transform, then updateUvs, then a
     * fresh identity transformMatrix for the controller, then layoutLayer and applyFlip. Each step
     * reads the rectangles the step before it wrote.
     */
    public final Boolean drawLayer(
        DrawFrameParamsGl frame,
        CutoutBounds bounds,
        SizedPlaybackControl source,
        String textureId
    ) {
        CutoutBounds cb = this.unitRect;
        // Parallax and tilt inputs come from the frame. A renderer without a layer uses parallax
        // scale 1 and a false tilt-only flag.
        if (this.zoomParams != null) {
            double d = frame.offsetX;
            RotationScaleInfo rotationScaleInfo = frame.rotationScaleInfo;
            double d2 = frame.tiltIntensity;
            boolean z = frame.tiltInvertHorizontal;
            boolean z2 = frame.tiltInvertVertical;
            WallpaperLayer wallpaperLayer = this.layer;
            float f = wallpaperLayer != null ? wallpaperLayer.getParallaxScale() : 1.0f;
            WallpaperLayer wallpaperLayer2 = this.layer;
            boolean z3 = wallpaperLayer2 != null ? wallpaperLayer2.isParallaxOnlyOnTilt() : false;
            boolean z4 = frame.mirrorXAxis;
            WallpaperLayer wallpaperLayer3 = this.layer;
            boolean z5 = (wallpaperLayer3 != null && wallpaperLayer3.isCenterInCutout()) || frame.preAppliedOffset != null;
            // The final flag is true when the layer centers in the cutout or the frame carries a
            // pre-applied offset. It also becomes true when the layout params have a gravity,
            // matching the three cases in which layoutLayer positions the layer.
            if (!z5) {
                WallpaperLayerLayoutParams wallpaperLayerLayoutParams = getLayoutParams();
                z5 = (wallpaperLayerLayoutParams != null ? wallpaperLayerLayoutParams.getGravity() : null) != null;
            }
            this.zoomParams.applyTransform(
                cb,
                bounds,
                d,
                rotationScaleInfo,
                d2,
                z,
                z2,
                f,
                z3,
                z4,
                z5
            );
        }
        updateUvs(bounds, textureId);
        CutoutBounds normalized = ContextHelper.normalize(
            this.scaledRect,
            bounds.width(),
            bounds.height()
        );
        // Resetting here makes this frame's transform start from identity rather than from last
        // frame's values.
        Matrix.setIdentityM(this.transformMatrix, 0);
        Boolean transformResult = null;
        LayerAnimationController la = this.listener;
        if (la != null) {
            CutoutBounds cb_ = this.unitRect;
            CutoutBounds cb2 = this.offsetRect;
            float[] fArr = this.transformMatrix;
            int width = source.getWidth();
            int height = source.getHeight();
            WallpaperLayer wallpaperLayer4 = this.layer;
            // Without a layer, zoom scaling is allowed.
            boolean z2 = wallpaperLayer4 != null ? wallpaperLayer4.getAllowZoomScale() : true;
            transformResult = la.applyTransform(
                frame,
                bounds,
                normalized,
                cb_,
                cb2,
                fArr,
                width,
                height,
                z2
            );
        }
        layoutLayer(frame, bounds, source, normalized);
        applyFlip(frame.mirrorXAxis, bounds);
        return transformResult;
    }

    /**
     * Sizes the picture on screen, then moves it through the positioner (blurBuffer) by one of
     * three rules. It centers on the frame's anchor point in the cutout, shifts by the frame's
     * pre-applied offset, or places the picture by layout gravity. Afterwards the positioner's
     * anchor is reported to the controller's onLayout.
     */
    public final void layoutLayer(DrawFrameParamsGl frame, CutoutBounds bounds, SizedPlaybackControl source, CutoutBounds scaledRect) {
        CutoutBounds cb = this.unitRect;
        int width = source.getWidth();
        int height = source.getHeight();
        WallpaperLayer wallpaperLayer = this.layer;
        WallpaperLayerLayoutParams wallpaperLayerLayoutParams;
        // Subset layout params can report the full scene a partial image belongs to; without them
        // the image itself is treated as the scene.
        Pair dims = (wallpaperLayer == null || (wallpaperLayerLayoutParams = wallpaperLayer.getImageSubsetLayoutParams()) == null)
            ? null
            : wallpaperLayerLayoutParams.getFullSceneDimensions(width, height);

        if (dims == null) {
            dims = new Pair<>(width, height);
        }
        int sceneWidth = ((Number) dims.getFirst()).intValue();
        int sceneHeight = ((Number) dims.getSecond()).intValue();
        // This is the scale that makes the visible unit window fill the bounds. With no subset
        // params sceneWidth equals width, so f = 1 / unitRect.width. A window half the image wide
        // gives f = 2, and a drawn width twice the bounds width. A zero-width window gives an
        // infinite float, not an exception.
        float f = width / (cb.width() * sceneWidth);
        float f2 = height / (cb.height() * sceneHeight);
        float f3 = bounds.width() * f;
        float f4 = bounds.height() * f2;

        // This is the starting top-left of the drawn rect cb2. Without a positioner it sits at the
        // origin, and none of the offset steps below run.
        CutoutCenter cp = blurBuffer != null ? blurBuffer.computeCenter(f3, f4, this.offsetRect, scaledRect, bounds) : new CutoutCenter(0f, 0f);

        CutoutBounds cb2 = new CutoutBounds(cp.x, cp.y, cp.x + f3, cp.y + f4);

        boolean feedPreview = this.renderMode == PreviewMode.FEED_PREVIEW;
        CutoutBounds scaledRect2 = this.scaledRect;
        CutoutBounds offsetRect = this.offsetRect;
        WallpaperLayer centerLayer = this.layer;
        // Cutout centering is skipped in the feed preview, where the offset and gravity rules
        // apply instead.
        if (!feedPreview && centerLayer != null && centerLayer.isCenterInCutout()) {
            LayerPositioner positioner = blurBuffer;
            if (positioner != null) {
                CutoutCenter preApplied = frame.centerPointAnchor;
                CutoutCenter offset = null;
                // The positioner's current anchor is compared with the frame's anchor, and the
                // layer is shifted by the difference. For an anchor at (100, 50) and a frame
                // anchor at (120, 50), the shift is (20, 0), which is also kept as cutoutCenter.
                if (preApplied != null) {
                    CutoutCenter p5 = positioner.computeAnchor(f3, f4, offsetRect, ContextHelper.normalize(scaledRect2, bounds.width(), bounds.height()), bounds);
                    float dx = preApplied.x - p5.x;
                    float dy = preApplied.y - p5.y;
                    positioner.applyOffset(dx, dy, scaledRect2, offsetRect, f3, f4, bounds, cb2);
                    offset = new CutoutCenter(dx, dy);
                }
                if (offset != null) {
                    this.cutoutCenter = offset;
                }
            }
            // In this case the controller gets onLayout twice: the frame's anchor here, and the
            // computed anchor last, at the end.
            CutoutCenter it = frame.centerPointAnchor;
            if (it != null) {
                LayerAnimationController p2 = this.listener;
                if (p2 != null) {
                    p2.onLayout(new CutoutCenter(it.x, it.y));
                }
            }
        }
        else {
            // A pre-applied offset takes precedence; gravity is used only when no offset is given.
            CutoutCenter offset = frame.preAppliedOffset;
            if (offset != null) {
                if (blurBuffer != null) {
                    blurBuffer.applyOffset(offset.x, offset.y, this.scaledRect, this.offsetRect, f3, f4, bounds, cb2);
                }
            } else {
                WallpaperLayerLayoutParams wallpaperLayerLayoutParams2 = getLayoutParams();
                if ((wallpaperLayerLayoutParams2 != null ? wallpaperLayerLayoutParams2.getGravity() : null) != null) {
                    WallpaperLayerLayoutParams wallpaperLayerLayoutParams3 = getLayoutParams();
                    if (wallpaperLayerLayoutParams3 != null) {
                        Number gravityInt = wallpaperLayerLayoutParams3.getGravityInt();
                        if (gravityInt != null) {
                            int gravity = gravityInt.intValue();
                            if (blurBuffer != null) {
                                LayerPositioner positioner2 = blurBuffer;
                                CutoutBounds scaledRect22 = this.scaledRect;
                                CutoutBounds offsetRect2 = this.offsetRect;

                                Rect rect = new Rect();
                                // Gravity.apply places a rect of the drawn size, truncated to
                                // ints, inside the bounds, and the layer shifts from cb2's
                                // top-left to that rect's. For CENTER with bounds 0..1000 wide, a
                                // 500-wide layer and cb2.left 0, rect.left is 250, so the shift is
                                // 250.
                                Gravity.apply(gravity, (int) f3, (int) f4, new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom), rect);
                                CutoutBounds cb6 = new CutoutBounds(rect.left, rect.top, rect.right, rect.bottom);
                                positioner2.applyOffset(cb6.left - cb2.left, cb6.top - cb2.top, scaledRect22, offsetRect2, f3, f4, bounds, cb2);
                            }
                        }
                    }
                }
            }
        }

        // Runs after whichever rule applied, so with a positioner the controller always gets the
        // final anchor.
        if (blurBuffer != null) {
            CutoutCenter p4 = blurBuffer.computeAnchor(f3, f4, this.offsetRect, ContextHelper.normalize(this.scaledRect, bounds.width(), bounds.height()), bounds);
            LayerAnimationController la = this.listener;
            if (la != null) {
                la.onLayout(p4);
            }
        }
    }

    /**
     * Crops the image subset against the visible window of the full scene. offsetRect gets the
     * texture window as fractions of the subset, and scaledRect gets the destination within
     * bounds. Edges are compared in scene pixels, one by one. An edge that matches the window edge
     * after rounding maps to the full texture edge and the bounds edge.
     */
    public final void updateUvs(CutoutBounds bounds, String label) {

        WallpaperLayerLayoutParams layoutParams = getLayoutParams();
        RenderTransformer renderTransformer = this.sourceSize;
        if (renderTransformer != null && layoutParams != null) {
            CutoutBounds uvs = this.unitRect;
            CutoutBounds res = this.offsetRect;
            CutoutBounds dstres = this.scaledRect;
            // uul, uut, uur and uub are the visible window's edges in full-scene pixels.
            Pair<Integer, Integer> fullSceneDimensions = layoutParams.getFullSceneDimensions(renderTransformer.width, renderTransformer.height);
            int intValue = fullSceneDimensions.getFirst().intValue();
            int intValue2 = fullSceneDimensions.getSecond().intValue();
            float f = intValue;
            float uul = uvs.left * f;
            float f2 = intValue2;
            float uut = uvs.top * f2;
            float uur = f * uvs.right;
            float uub = f2 * uvs.bottom;
            // This is the subset's top-left in scene pixels. The sceneWidthRatio and
            // sceneHeightRatio values below hold its right and bottom edges.
            Pair<Integer, Integer> searchBounds = layoutParams.getXY(renderTransformer.width, renderTransformer.height);
            int intValue3 = searchBounds.getFirst().intValue();
            int intValue4 = searchBounds.getSecond().intValue();
            double d = intValue3;
            double sceneWidthRatio = (layoutParams.getSceneWidthRatio() * intValue) + d;
            double d2 = intValue4;
            double sceneHeightRatio = (layoutParams.getSceneHeightRatio() * intValue2) + d2;
            if (intValue3 == (int) (float) Math.rint(uul)) {
                res.left = 0.0f;
                dstres.left = bounds.left;
            } else {
                float f3 = intValue3;
                // The subset starts left of the window, so its cut-off part is skipped in the
                // texture. With subset 0..1000 and window left 250, res.left is 0.25 and the
                // picture starts at 0.
                if (f3 < uul) {
                    res.left = (float) ((uul - f3) / (sceneWidthRatio - d));
                    dstres.left = 0.0f;
                } else {
                    // The subset starts inside the window, so the full texture edge is used and
                    // the destination moves right by the same share. The expression reduces to
                    // bounds.right × (x − uul) / (uur − uul); x 250 in a 0..1000 window with
                    // bounds.right 2000 gives 500.
                    res.left = 0.0f;
                    dstres.left = ((float) bounds.right) - (((1.0f - (((uur - uul) - (uur - f3)) / (uur - uul))) * bounds.right));
                }
            }
            if (((int) sceneWidthRatio) == ((int) (float) Math.rint(uur))) {
                res.right = 1.0f;
                dstres.right = bounds.right;
            } else if (sceneWidthRatio > uur) {
                res.right = (float) ((uur - intValue3) / (sceneWidthRatio - d));
                dstres.right = bounds.right;
            } else {
                res.right = 1.0f;
                dstres.right = (float) (bounds.right * ((sceneWidthRatio - uul) / (uur - uul)));
            }
            // Top and bottom follow the same rules, scaled by the bounds height instead of its
            // right edge.
            if (intValue4 == (int) (float) Math.rint(uut)) {
                res.top = 0.0f;
                dstres.top = bounds.top;
            } else {
                float f4 = intValue4;
                if (f4 < uut) {
                    res.top = (float) ((uut - f4) / (sceneHeightRatio - d2));
                    dstres.top = 0.0f;
                } else if (f4 > uut) {
                    res.top = 0.0f;
                    dstres.top = bounds.height() - (((1.0f - (((uub - uut) - (uub - f4)) / (uub - uut))) * bounds.height()));
                }
            }
            if (((int) sceneHeightRatio) == ((int) (float) Math.rint(uub))) {
                res.bottom = 1.0f;
                dstres.bottom = bounds.bottom;
            } else if (sceneHeightRatio > uub) {
                res.bottom = (float) ((uub - intValue4) / (sceneHeightRatio - d2));
                dstres.bottom = bounds.bottom;
            } else if (sceneHeightRatio < uub) {
                res.bottom = 1.0f;
                dstres.bottom = (float) (bounds.height() * ((sceneHeightRatio - uut) / (uub - uut)));
            }
            CutoutBounds uvRect = this.offsetRect;

            // Insets the vertical UV bounds slightly when there is room for it.
            double top = uvRect.top + 0.001;
            double bottom = uvRect.bottom - 0.001;
            // A full window 0..1 becomes 0.001..0.999. A window thinner than 0.002 is left as it
            // is.
            if (top < bottom) {
                uvRect.top = (float) top;
                uvRect.bottom = (float) bottom;
            }
        } else {
            // Without a source size or layout params, the destination is the whole bounds and the
            // texture window is the unit window itself.
            this.scaledRect.set(bounds);
            this.offsetRect.set(this.unitRect);
        }
    }
}
