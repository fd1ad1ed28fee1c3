/*
 * Builds LayerRenderer instances from wallpaper layers. Each create method asks the scene's
 * PreviewFactory for a playback source: a slide, fade, still, crossfade, callback preview or
 * per-scene playback. It may also ask for a blurred twin of that source. It then hands both, with
 * fields from SceneResourcesInfo, to the subclass's build. Some paths go through
 * createWithDefaults, which nulls arguments by mask bits and never forwards a refresh-rate
 * controller. Others call build directly and forward the refresh-rate controller and
 * rotateOnVisibilityChange.
 */
package app.scene.resources;

import android.graphics.Bitmap;

import telmeto.render.ui.PreviewMode;

import app.animation.LayerAnimationController;
import app.display.refresh.RefreshRateController;
import app.preview.controller.PlaybackControl;
import app.preview.controller.PreviewFactory;
import app.render2.SceneResourcesInfo;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperVideoLayer;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.wallpaper.layer2.WallpaperLayerModifierBlend;
import app.wallpaper.layer2.WallpaperLayerModifierTint;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.geometry.CutoutBounds;

import io.FileStreamDescriptor;

import java.io.File;

import zoompan.ZoomPanManager;

public abstract class LayerFactory {

    // Bits set in mask mark the arguments that fall back to their defaults
    public static LayerRenderer createWithDefaults(LayerFactory _this, PreviewFactory renderItemFactory,
                                                    PlaybackControl source, WallpaperLayer layer,
                                                    LayerAnimationController listener,
                                                    CutoutBounds destRect, PreviewMode renderMode,
                                                    ZoomPanManager zoomPanManager, RefreshRateController refreshRateController,
                                                    Function0<Boolean> enabledSupplier, PlaybackControl blurredSource,
                                                    Function0<Boolean> visibleSupplier,
                                                    int mask, Object obj) {
        // Bit 64 drops the zoom-pan manager, bit 512 the blurred source and bit 1024 the visible
        // supplier. No other bit is tested.
        if ((mask & 64) != 0) {
            zoomPanManager = null;
        }

        if ((mask & 512) != 0) {
            blurredSource = null;
        }

        if ((mask & 1024) != 0) {
            visibleSupplier = null;
        }

        // The refresh-rate controller reaches build as null whatever the caller passed or the mask
        // says. Only direct build calls can forward one.
        return _this.build(renderItemFactory, source, layer, listener,
                destRect, renderMode, zoomPanManager, (RefreshRateController)null, enabledSupplier,
                blurredSource, visibleSupplier);
    }

    /**
     * Subclasses turn the chosen source and layer data into a concrete renderer. Callers here may
     * pass null for the zoom-pan manager, refresh-rate controller, blurred source and visible
     * supplier.
     */
    public abstract LayerRenderer build(PreviewFactory renderItemFactory,
                                           PlaybackControl source, WallpaperLayer layerData, LayerAnimationController listener,
                                           CutoutBounds sourcePosition, PreviewMode playerMode,
                                           ZoomPanManager zoomPanManager, RefreshRateController refreshRateController,
                                           Function0<Boolean> enabledSupplier, PlaybackControl blurredSource,
                                           Function0<Boolean> visibleSupplier);

    public final LayerRenderer createLayer(int compoundSceneId, WallpaperLayer layer, LayerAnimationController listener,
                                           SceneResourcesInfo resourcesInfo, CutoutBounds destRect,
                                           Function0<Boolean> visibleSupplier) {
        // Throws if resourcesInfo is null; layer, listener and destRect are not checked here.
        Intrinsics.checkNotNullParameter(resourcesInfo, "resourcesInfo");

        PreviewFactory factory = resourcesInfo.renderItemFactory;

        // The source is a fresh playback the factory makes for this scene id. Mask 704 is 512 +
        // 128 + 64, so the zoom-pan manager and blurred source end up null.
        return createWithDefaults(this, factory, factory.createPlayback(compoundSceneId),
                layer, listener, destRect, resourcesInfo.wallpaperDestination,
                (ZoomPanManager) null, (RefreshRateController)null,
                resourcesInfo.isAnimationEnabled, (PlaybackControl)null, visibleSupplier, 704, (Object)null);
    }

    /**
     * Dispatches on the layer modifier. No modifier gives a slide. A flat-colored tint gives a
     * fade, and any other tint gives a still. A blend modifier returns null, and any other
     * modifier type throws NoWhenBranchMatchedException.
     */
    public final LayerRenderer createFromWallpaperLayer(WallpaperRemix wallpaperRemix, WallpaperAnimatedImageLayer layer,
                                                     SceneResourcesInfo resourcesInfo, Bitmap bitmap2,
                                                     LayerAnimationController listener, CutoutBounds destRect,
                                                     Bitmap blurBitmap) {
        // Stays null for a blend modifier, which gets no renderer.
        LayerRenderer renderer = null;

        // Each check throws if its argument is null.
        Intrinsics.checkNotNullParameter(wallpaperRemix, "wallpaperRemix");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(resourcesInfo, "resourcesInfo");
        WallpaperLayerModifier wallpaperLayerModifierTint = layer.wallpaperLayerModifier;
        if (wallpaperLayerModifierTint == null) {
            PreviewFactory factory = resourcesInfo.renderItemFactory;
            // This direct build call passes the scene's zoom-pan manager, target refresh-rate
            // controller and rotateOnVisibilityChange to the renderer. The blurred twin exists
            // only when blurBitmap is non-null, and its label is the image source with a
            // "[blurred] " prefix.
            renderer = build(factory, factory.createSlide(bitmap2, layer.image.getSource()), layer, listener, destRect,
                    resourcesInfo.wallpaperDestination, resourcesInfo.zoomPanManager,
                    resourcesInfo.targetRefreshRateController, resourcesInfo.isAnimationEnabled, blurBitmap == null ?
                            null : resourcesInfo.renderItemFactory.createSlide(blurBitmap, "[blurred] " + layer.image.getSource()),
                    resourcesInfo.rotateOnVisibilityChange);
        } else if (wallpaperLayerModifierTint instanceof WallpaperLayerModifierTint) {
            boolean flatColored = ((WallpaperLayerModifierTint) wallpaperLayerModifierTint).flatColored;
            PreviewFactory factory = resourcesInfo.renderItemFactory;
            // Flat-colored tints get a fade source and other tints a still. The blurred twin is
            // made with createFade in both cases.
            renderer = build(factory, flatColored ? factory.createFade(bitmap2, layer.image.getSource()) : factory.createStill(bitmap2, layer.image.getSource()), layer,
                    listener, destRect, resourcesInfo.wallpaperDestination,
                    resourcesInfo.zoomPanManager, resourcesInfo.targetRefreshRateController,
                    resourcesInfo.isAnimationEnabled, blurBitmap == null ? null :
                            resourcesInfo.renderItemFactory.createFade(blurBitmap, "[blurred] " + layer.image.getSource()),
                    resourcesInfo.rotateOnVisibilityChange);
        } else if (!(wallpaperLayerModifierTint instanceof WallpaperLayerModifierBlend)) {
            // Reached only when the modifier is neither a tint nor a blend.
            throw new NoWhenBranchMatchedException();
        }

        return renderer;
    }

    /**
     * Uses the same modifier dispatch as createFromWallpaperLayer, but routes the result through
     * createWithDefaults.
     */
    public final LayerRenderer createFromMediaLayer(WallpaperRemix wallpaperRemix, WallpaperImageLayer layer, SceneResourcesInfo resourcesInfo,
                                    Bitmap bitmap2, LayerAnimationController listener,
                                    CutoutBounds destRect, Bitmap blurBitmap) {
        LayerRenderer renderer = null;

        Intrinsics.checkNotNullParameter(wallpaperRemix, "wallpaperRemix");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(resourcesInfo, "resourcesInfo");
        WallpaperLayerModifier wallpaperLayerModifierTint = layer.wallpaperLayerModifier;
        if (wallpaperLayerModifierTint == null) {
            PreviewFactory factory = resourcesInfo.renderItemFactory;
            // Mask 1152 is 1024 + 128, so the visible supplier is null while the zoom-pan manager
            // and blurred source pass through. The refresh-rate controller is null, as on every
            // createWithDefaults path.
            renderer = createWithDefaults(this, factory, factory.createSlide(bitmap2, layer.image.getSource()), layer,
                    listener, destRect, resourcesInfo.wallpaperDestination,
                    resourcesInfo.zoomPanManager, null,
                    resourcesInfo.isAnimationEnabled, blurBitmap == null ? null :
                            resourcesInfo.renderItemFactory.createSlide(blurBitmap, "[blurred] " + layer.image.getSource()),
                    null, 1152, null);
        } else if (wallpaperLayerModifierTint instanceof WallpaperLayerModifierTint) {
            boolean flatColored = ((WallpaperLayerModifierTint) wallpaperLayerModifierTint).flatColored;
            PreviewFactory factory = resourcesInfo.renderItemFactory;
            // As in the unmodified branch, the blurred twin exists only for a non-null blurBitmap,
            // but here it is built with createFade.
            renderer = createWithDefaults(this, factory, flatColored ? factory.createFade(bitmap2, layer.image.getSource()) : factory.createStill(bitmap2, layer.image.getSource()),
                    layer, listener, destRect, resourcesInfo.wallpaperDestination,
                    resourcesInfo.zoomPanManager, (RefreshRateController)null,
                    resourcesInfo.isAnimationEnabled, blurBitmap == null ? null :
                            resourcesInfo.renderItemFactory.createFade(blurBitmap, "[blurred] " + layer.image.getSource()),
                    (Function0)null, 1152, (Object)null);
        } else if (!(wallpaperLayerModifierTint instanceof WallpaperLayerModifierBlend)) {
            throw new NoWhenBranchMatchedException();
        }

        return renderer;
    }

    public final LayerRenderer createFromBitmaps(WallpaperLayer layer,
                                                 SceneResourcesInfo resourcesInfo, Bitmap bitmap1,
                                                 Bitmap bitmap2, LayerAnimationController listener,
                                                 CutoutBounds destRect, Bitmap blurredBitmap1,
                                                 Bitmap blurredBitmap2) {
        // There is no modifier dispatch in this method.
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(resourcesInfo, "resourcesInfo");

        PreviewFactory factory = resourcesInfo.renderItemFactory;

        // The source is always a crossfade from bitmap1 to bitmap2 with an empty label. A blurred
        // crossfade is made only when both blurred bitmaps are non-null; if either is null, the
        // renderer gets no blurred source.
        return build(factory, factory.createCrossfade(bitmap1,
                bitmap2, ""), layer, listener, destRect, resourcesInfo.wallpaperDestination,
                resourcesInfo.zoomPanManager, resourcesInfo.targetRefreshRateController,
                resourcesInfo.isAnimationEnabled, blurredBitmap1 != null && blurredBitmap2 != null ?
                        resourcesInfo.renderItemFactory.createCrossfade(blurredBitmap1, blurredBitmap2, "") : null,
                resourcesInfo.rotateOnVisibilityChange);
    }

    public final LayerRenderer createFromVideo(File videoFile, WallpaperVideoLayer layer, SceneResourcesInfo resourcesInfo,
                               LayerAnimationController listener, CutoutBounds destRect,
                               Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(videoFile, "videoFile");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(resourcesInfo, "resourcesInfo");

        PreviewFactory previewFactory = resourcesInfo.renderItemFactory;
        // The file is wrapped as a stream descriptor for the factory's callback preview.
        FileStreamDescriptor descriptor = new FileStreamDescriptor(videoFile);

        // The file name labels the preview, and callback is handed to the factory as is.
        String name = videoFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "videoFile.name");

        // Mask 1664 is 1024 + 512 + 128, so a video gets no blurred source and no visible
        // supplier. The scene's zoom-pan manager is kept.
        return
                createWithDefaults(this, previewFactory, previewFactory.createCallbackPreview(descriptor, name, callback),
                        layer, listener, destRect,
                resourcesInfo.wallpaperDestination, resourcesInfo.zoomPanManager, null,
                resourcesInfo.isAnimationEnabled, null, null, 1664, null);
    }
}
