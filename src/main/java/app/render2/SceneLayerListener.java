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
}
