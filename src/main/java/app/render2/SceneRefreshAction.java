package app.render2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Each run passes a new instance as the tween callback, so the cycle repeats for as long as the
 * tween keeps invoking it.
 */
public final class SceneRefreshAction extends Lambda<Unit> implements Function0<Unit> {
	public final WallpaperSceneRenderer.TransitionController host;
	
	public SceneRefreshAction(WallpaperSceneRenderer.TransitionController host) {
		super(0);
		this.host = host;
	}
	
	@Override
	public Unit invoke() {
		// Run the tween again with a fresh copy of this action as its callback, then schedule a frame.
		host.wallpaperTween.start(0, 1, new SceneRefreshAction(host));
		host.outer().requestRenderIfAttached();
		return Unit.INSTANCE;
	}
}
