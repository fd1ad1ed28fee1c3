/*
 * Declares the factory operations for the wallpaper render stack: a drawing surface, a scene view,
 * GL-thread tasks, a scheduler and a wallpaper controller. DefaultImpls fills in arguments that a
 * caller leaves out, choosing them with a bit mask.
 */
package app.render;

import android.content.Context;

import telmeto.render.ui.PreviewMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import app.glview.RenderConfig;
import app.glview.RenderSurface;
import touch.RenderTarget;
import controller.WallpaperController;
import app.geometry.CutoutBounds;
import app.image3.ImageBucket;
import app.preview.controller.PreviewFactory;
import app.preview.controller.TaskProvider;
import app.render2.SceneInteractionListener;
import app.render2.SceneViewCallbacks;
import app.wallpaper.design.WallpaperRemix;

public interface RenderFactory {
    RenderSurface createSurface(Context context, RenderConfig renderConfig);

    /**
     * bitmapBlurer may be null when the default helper fills it in.
     */
    SceneInteractionListener createRenderView(RenderFactory renderFactory, ImageBucket imageBucket, SceneViewCallbacks sceneViewCallbacks, PreviewMode previewMode, RenderTarget renderTarget, LiveData<CutoutBounds> liveData, BitmapBlurer bitmapBlurer);

    TaskProvider createTask(Runnable runnable, boolean z);

    PreviewFactory createScheduler();

    WallpaperController createWallpaperController(Context context, LiveData<WallpaperRemix> liveData, ImageBucket imageBucket, RenderFactory renderFactory, LifecycleOwner lifecycleOwner, PreviewMode previewMode);

    /**
     * In each helper, bit 1 of i marks the first argument after the receiver as omitted, bit 2 the
     * second, and so on, doubling each time. In createRenderView$default, bit 32 is liveData,
     * which is replaced by new y_2<>(). Bit 64 is bitmapBlurer, which is replaced by null, so mask
     * 96 replaces both.
     */
    public static final class DefaultImpls {
        public static SceneInteractionListener createRenderView$default(RenderFactory renderFactory, RenderFactory renderFactory2, ImageBucket imageBucket, SceneViewCallbacks sceneViewCallbacks, PreviewMode previewMode, RenderTarget renderTarget, LiveData liveData, BitmapBlurer bitmapBlurer, int i, Object obj) {
            return renderFactory.createRenderView(renderFactory2, imageBucket, sceneViewCallbacks, previewMode, renderTarget, (i & 32) != 0 ? new y_2<>() : liveData, (i & 64) != 0 ? null : bitmapBlurer);
        }

        /**
         * Bit 2 stands for the flag z, which becomes false when that bit is set.
         */
        public static TaskProvider createTask$default(RenderFactory renderFactory, Runnable runnable, boolean z, int i, Object obj) {
            return renderFactory.createTask(runnable, (i & 2) != 0 ? false : z);
        }
    }
}
