/*
 * Builds the per-layer GL renderer: it unwraps the preview factory's shared shader-program holder
 * and hands it, together with the draw items and layer settings, to a new GlLayerRenderer.
 */
package app.render;

import app.geometry.CutoutBounds;
import telmeto.render.ui.PreviewMode;
import app.animation.LayerAnimationController;
import app.gl.render.Drawable2;
import app.gl.render.GlResources;
import eo.Intrinsics;
import app.preview.controller.PlaybackControl;
import app.preview.controller.PreviewFactory;
import app.scene.resources.LayerFactory;
import app.scene.resources.LayerRenderer;
import zoompan.ZoomPanManager;
import app.wallpaper.design.WallpaperLayer;
import app.display.refresh.RefreshRateController;
import kotlin.jvm.functions.Function0;

public final class RenderPipelineFactoryImpl extends LayerFactory {

    /**
     * Only renderItemFactory, renderItem, wallpaperDestination and isAnimationEnabled are
     * null-checked. The other arguments, including overlay and isOverlayEnabled, may be null and
     * are passed through as given.
     */
    @Override
    public LayerRenderer build(PreviewFactory renderItemFactory, PlaybackControl renderItem, WallpaperLayer layer, LayerAnimationController animationController, CutoutBounds cutoutBounds, PreviewMode wallpaperDestination, ZoomPanManager zoomPanManager, RefreshRateController refreshRateController, Function0<Boolean> isAnimationEnabled, PlaybackControl overlay, Function0<Boolean> isOverlayEnabled) {
        Intrinsics.checkNotNullParameter(renderItemFactory, "renderItemFactory");
        Intrinsics.checkNotNullParameter(renderItem, "renderItem");
        Intrinsics.checkNotNullParameter(wallpaperDestination, "wallpaperDestination");
        Intrinsics.checkNotNullParameter(isAnimationEnabled, "isAnimationEnabled");

        // The cast requires the factory to be a GlRenderItemFactory, otherwise it throws
        // ClassCastException. Calling getPrograms() also creates the holder if no earlier call
        // has.
        final GlResources resources = ((GlRenderItemFactory) renderItemFactory).getPrograms();

        // renderItem must be a Drawable2, or the cast throws ClassCastException. A null overlay
        // becomes a null Drawable2 instead of being cast.
        return new GlLayerRenderer(
                (Drawable2) renderItem,
                layer,
                animationController,
                cutoutBounds,
                resources,
                wallpaperDestination,
                zoomPanManager,
                refreshRateController,
                isAnimationEnabled,
                overlay != null ? (Drawable2) overlay : null,
                isOverlayEnabled
        );
    }


}
