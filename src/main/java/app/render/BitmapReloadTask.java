/*
 * Swaps reloaded blur bitmaps into a scene's layers while holding the scene's lock. Each non-null
 * bitmap replaces the blurred source of the layer at the same index, after the old source is
 * stopped. Its list slot is then cleared. Once every entry is handled, the scene's pending blur
 * list is emptied and the renderer is told the layer is ready.
 */
package app.render;

import android.graphics.Bitmap;

import java.util.List;

import app.preview.controller.PlaybackControl;
import app.scene.resources.LayerRenderer;
import kotlin.collections.CollectionsKt;

public final class BitmapReloadTask implements Runnable {
    public final List<Bitmap> bitmaps;
    public final SceneResourcesGl blurResources;

    public BitmapReloadTask(List<Bitmap> list, SceneResourcesGl blurResourcesGl, Bitmap bitmap, int index) {
        bitmaps = list;
        this.blurResources = blurResourcesGl;
    }

    @Override
    public final void run() {
        // Holding the scene lock keeps other code that takes this lock away from blurBitmaps and
        // sceneLayers while layers are swapped.
        synchronized (this.blurResources.lock) {
            int i = 0;
            for (Bitmap it : bitmaps) {
                int index = i;
                i++;
                // The index only goes negative after int overflow past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // A recycled bitmap, an unloaded scene or a missing blur list ends the task early.
                // The list is then not cleared and onLayerReady is not called.
                if ((it == null || !it.isRecycled())
                    && !this.blurResources.isUnloaded()
                    && this.blurResources.blurBitmaps != null) {
                    if (it != null) {
                        LayerRenderer layer;
                        PlaybackControl blurredSource;
                        List<LayerRenderer> layers = this.blurResources.sceneLayers;
                        if (layers != null
                            && (layer = layers.get(index)) != null
                            && (blurredSource = layer.blurredSource) != null) {
                            blurredSource.stop();
                        }
                        List<LayerRenderer> layers2 = this.blurResources.sceneLayers;
                        if (layers2 != null) {
                            LayerRenderer imagePlaybackSource = layers2.get(index);
                            if (imagePlaybackSource != null) {
                                imagePlaybackSource.blurredSource = this.blurResources.resourcesInfo.renderItemFactory.createSlide(it, "reload blurred bitmap");
                            }
                        }
                    }
                    // A null entry still advances the index, so later bitmaps stay aligned with
                    // sceneLayers.
                    bitmaps.set(index, null);
                } else {
                    return;
                }
            }
            List<Bitmap> list = this.blurResources.blurBitmaps;
            if (list != null) {
                list.clear();
            }
            this.blurResources.blurBitmaps = null;
            this.blurResources.renderer.onLayerReady();
        }
    }
}
