/*
 * Zero-argument callback that runs TransitionController.completeBlurIn on the controller captured
 * at construction each time it is invoked, then returns Unit.
 */
package app.render2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SceneInvalidateAction extends Lambda<Unit> implements Function0<Unit> {
	public final WallpaperSceneRenderer.TransitionController host;
	
	public SceneInvalidateAction(WallpaperSceneRenderer.TransitionController host) {
		// Arity 0 matches Function0.
		super(0);
		this.host = host;
	}
	
	@Override
	public Unit invoke() {
		WallpaperSceneRenderer.TransitionController.completeBlurIn(host);
		return Unit.INSTANCE;
	}
}
