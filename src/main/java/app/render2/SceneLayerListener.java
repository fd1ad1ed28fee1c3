package app.render2;

import app.render.WallpaperPalette;
import app.preview.controller.TaskProvider;

/**
 * Receives layer readiness, palette changes and render item changes for a scene.
 */
public interface SceneLayerListener {
	void onLayerReady();
	void onPropertiesChanged(WallpaperPalette palette);
	void onRenderItemChanged(TaskProvider item);
	/** Asks the host for a frame. */
	void requestRender();
	/** The scenes' name for onRenderItemChanged: runs the task on the render thread. */
	default void queueEvent(TaskProvider item) {
		onRenderItemChanged(item);
	}
}
