/*
 * Base renderer for one wallpaper layer. The constructor derives the zoom-pan controller, zoom
 * transformer, source size and positioner from two inputs: whether the source is a
 * SizedPlaybackControl, and the layer's zoom behavior and layout params. render updates the
 * controller's content size, then defers drawing to the subclass's renderContent. onFlick decides
 * whether a flick reaches the animation listener. applyFlip mirrors the shared transform matrix
 * and, in some modes, the offset and scaled rectangles.
 */
package app.scene.resources;

import telmeto.wallpapers.model.LayerZoomBehavior;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import android.opengl.Matrix;

import telmeto.render.ui.PreviewMode;

import app.animation.LayerAnimationController;
import app.display.refresh.RefreshRateController;
import app.image2.UrlImage;
import app.loader.LayerLoader;
import app.preview.controller.PlaybackControl;
import app.preview.controller.SizedPlaybackControl;
import app.render2.DrawParams;
import app.support.ContextHelper;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.sensor.FlickInfo;
import app.sensor.FlickType;
import app.zoom.LayerZoomTransformer;
import app.zoom.RenderTransformer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;

import app.layout.LayerPositioner;

import zoompan.ZoomPanController;
import zoompan.ZoomPanManager;

public abstract class LayerRenderer {
    public final PlaybackControl source;
    /**
     * Non-null only when the source is sized and a zoom-pan manager was supplied.
     */
    public final ZoomPanController sceneLayout;
    /**
     * Built only for sized sources; null otherwise.
     */
    public LayerZoomTransformer zoomParams;
    /**
     * Holds the source's height, then width, only when the layer has layout params and the source
     * is sized.
     */
    public RenderTransformer sourceSize;
    public PlaybackControl blurredSource;
    // Released by DefaultScene.unload on the main dispatcher; no builder sets one, so it stays null.
    public LayerLoader loader;
    public final Function0<Boolean> visibleSupplier;
    public final Function0<Boolean> enabledSupplier;
    public final LayerPositioner blurBuffer;
    public final RefreshRateController effectParams;
    public final WallpaperLayer layer;
    public final LayerAnimationController listener;
    public CutoutBounds destRect;
    public final PreviewMode renderMode;
    public CutoutCenter cutoutCenter;
    public final CutoutBounds unitRect = new CutoutBounds(0, 0, 1, 1);
    public final CutoutBounds offsetRect = new CutoutBounds(0, 0, 0, 0, 15);
    public final CutoutBounds scaledRect = new CutoutBounds(0, 0, 0, 0, 15);
    /**
     * A 4x4 column-major matrix for android.opengl.Matrix. It starts as all zeros, and applyFlip
     * multiplies into whatever it currently holds.
     */
    public final float[] transformMatrix = new float[16];
    public final CutoutBounds baseRect = new CutoutBounds(0, 0, 1, 1);

    public LayerRenderer(PlaybackControl source,
                            WallpaperLayer layer, LayerAnimationController listener,
                            CutoutBounds destRect,
                            PreviewMode renderMode,
                            ZoomPanManager zoomPanManager,
                            RefreshRateController effectParams,
                            Function0<Boolean> visibleSupplier,
                            PlaybackControl blurredSource,
                            Function0<Boolean> enabledSupplier) {
        this.source = source;
        this.layer = layer;
        this.listener = listener;
        this.destRect = destRect;
        this.renderMode = renderMode;
        this.effectParams = effectParams;
        this.visibleSupplier = visibleSupplier;
        this.blurredSource = blurredSource;
        this.enabledSupplier = enabledSupplier;

        UrlImage urlImage = null;
        if (layer instanceof WallpaperImageLayer) {
            urlImage = ((WallpaperImageLayer) layer).image instanceof UrlImage ? (UrlImage) ((WallpaperImageLayer) layer).image : null;
        } else if (layer instanceof WallpaperAnimatedImageLayer) {
            urlImage = ((WallpaperAnimatedImageLayer) layer).image instanceof UrlImage ? (UrlImage) ((WallpaperAnimatedImageLayer) layer).image : null;
        }

        // Both scale limits stay 0.1 unless the layer's zoom behavior is None, which sets both to
        // 0. A null layer keeps 0.1.
        float minScale = 0.1f;
        float maxScale = 0.1f;
        LayerZoomBehavior zoomBehavior = layer == null ? null : layer.getZoomBehavior();
        if (zoomBehavior == LayerZoomBehavior.None) {
            minScale = 0.f;
        }

        zoomBehavior = layer == null ? null : layer.getZoomBehavior();
        if (zoomBehavior == LayerZoomBehavior.None) {
            maxScale = 0.f;
        }
        // RenderTransformer takes height before width, matching the order used for scene
        // dimensions below.
        this.sourceSize = getLayoutParams() != null && source instanceof SizedPlaybackControl ? new RenderTransformer(((SizedPlaybackControl) source).getHeight(), ((SizedPlaybackControl) source).getWidth()) : null;

        if (source instanceof SizedPlaybackControl && zoomPanManager != null) {
            SizedPlaybackControl sizedSource = (SizedPlaybackControl) source;
            int height = sizedSource.getHeight();
            int width = sizedSource.getWidth();
            // The layout params may describe a larger scene than the source itself
            WallpaperLayerLayoutParams layoutParams = getLayoutParams();
            Pair fullSceneDimensions;
            // Falls back to the source's own size when there are no layout params or they give no
            // full-scene size. For example, a source 1920 high and 1080 wide gives Pair(1920,
            // 1080), read as height then width.
            if (layoutParams == null || (fullSceneDimensions = layoutParams.getFullSceneDimensions(height, width)) == null) {
                Integer sceneHeight = height;
                Integer sceneWidth = width;
                fullSceneDimensions = new Pair<>(sceneHeight, sceneWidth);
            }
            this.sceneLayout = new ZoomPanController(((Number) fullSceneDimensions.getFirst()).intValue(),
                    ((Number) fullSceneDimensions.getSecond()).intValue(), zoomPanManager);
        } else {
            this.sceneLayout = null;
        }

        // Repeats the dimension lookup without requiring a zoom-pan manager. A sized source
        // therefore always gets a zoom transformer, even when sceneLayout is null.
        if (source instanceof SizedPlaybackControl) {
            SizedPlaybackControl sizedSource = (SizedPlaybackControl) source;
            int height = sizedSource.getHeight();
            int width = sizedSource.getWidth();
            WallpaperLayerLayoutParams layoutParams = getLayoutParams();
            Pair fullSceneDimensions;
            if (layoutParams == null || (fullSceneDimensions = layoutParams.getFullSceneDimensions(height, width)) == null) {
                Integer sceneHeight = height;
                Integer sceneWidth = width;
                fullSceneDimensions = new Pair<>(sceneHeight, sceneWidth);
            }
            int sceneHeight = ((Number) fullSceneDimensions.getFirst()).intValue();
            int sceneWidth = ((Number) fullSceneDimensions.getSecond()).intValue();
            // The extra scale is 0.15 only for FullZoom. A null layer or null behavior gives 0,
            // yet the behavior passed on then defaults to FullZoom.
            float fullZoomScale = (layer == null ? null : layer.getZoomBehavior()) == LayerZoomBehavior.FullZoom ? 0.15f : 0;
            LayerZoomBehavior effectiveBehavior = LayerZoomBehavior.FullZoom;
            if (layer != null) {
                LayerZoomBehavior layerBehavior = layer.getZoomBehavior();
                if (layerBehavior != null) {
                    effectiveBehavior = layerBehavior;
                }
            }
            this.zoomParams = new LayerZoomTransformer(sceneHeight, sceneWidth,
                    minScale, maxScale, fullZoomScale, sceneLayout, effectiveBehavior);
        } else {
            this.zoomParams = null;
        }

        // The positioner exists only for sized sources.
        this.blurBuffer = source instanceof SizedPlaybackControl ? new LayerPositioner(2) : null;
    }

    public final boolean render(CutoutBounds destRect, float[] identityMatrix,
                                DrawParams drawParams) {
        Intrinsics.checkNotNullParameter(destRect, "destRect");
        Intrinsics.checkNotNullParameter(identityMatrix, "identityMatrix");

        // Keeps the controller's content size equal to this frame's target rectangle before the
        // subclass draws.
        if (this.sceneLayout != null) {
            this.sceneLayout.contentSize = destRect;
        }

        return renderContent(destRect, identityMatrix, drawParams);
    }

    public final void onFlick(FlickInfo flickInfo) {
        Intrinsics.checkNotNullParameter(flickInfo, "flickInfo");
        boolean shouldDelegate = true;
        WallpaperAnimatedImageLayer animatedLayer = this.layer instanceof WallpaperAnimatedImageLayer ? (WallpaperAnimatedImageLayer) this.layer : null;
        // Only animated image layers can hold back a flick, and only one of type HOME_OFFSET.
        if (animatedLayer != null && flickInfo.flickType == FlickType.HOME_OFFSET) {
            // Such a flick is held back when the layer has rotationInfo and parallaxOnlyOnTilt is
            // false. Every other flick goes to the listener when it is non-null.
            if (animatedLayer.rotationInfo != null && !animatedLayer.parallaxOnlyOnTilt) {
                shouldDelegate = false;
            }
        }
        if (shouldDelegate) {
            LayerAnimationController layerAnimationController = this.listener;
            if (layerAnimationController != null) {
                layerAnimationController.onFlick(flickInfo);
            }
        }
    }

    /**
     * This is the subclass drawing step. render calls it after the content-size update and returns
     * its result unchanged.
     */
    public abstract boolean renderContent(CutoutBounds cutoutBounds,
                                             float[] matrix, DrawParams drawParams);

    public final WallpaperLayerLayoutParams getLayoutParams() {
        WallpaperLayer wallpaperLayer = this.layer;
        // Null for a null layer; otherwise the layer's image-subset layout params, which may
        // themselves be null.
        return wallpaperLayer == null ? null : wallpaperLayer.getImageSubsetLayoutParams();
    }

    public final boolean hasPreview() {
        // True only for an animated image layer whose translationInfo is set.
        WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = this.layer instanceof WallpaperAnimatedImageLayer ? (WallpaperAnimatedImageLayer) this.layer : null;
        return (wallpaperAnimatedImageLayer == null ? null : wallpaperAnimatedImageLayer.translationInfo) != null;
    }

    public final void applyFlip(boolean flipHorizontal, CutoutBounds destRect) {
        if (flipHorizontal) {
            // Mirror horizontally around the center of the unit square
            Matrix.translateM(transformMatrix, 0, 0.5f,
                    0.5f, 0);
            Matrix.scaleM(transformMatrix, 0, -1, 1,
                    0);
            Matrix.translateM(transformMatrix, 0, -0.5f,
                    -0.5f, 0);
            // The test groups as (layer non-null and not centered in the cutout) or feed preview.
            // With a null layer, only FEED_PREVIEW mirrors the rectangles. scaledRect is mirrored
            // from the destRect parameter, not the field.
            if (this.layer != null && !this.layer.isCenterInCutout() || renderMode == PreviewMode.FEED_PREVIEW) {
                ContextHelper.mirrorX(offsetRect, baseRect);
                ContextHelper.mirrorX(scaledRect, destRect);
            }
        }
    }
}
