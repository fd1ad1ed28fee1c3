package app.render2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument callback that calls completeBlurIn on its host transition controller.
 */
public final class SceneInvalidateAction extends Lambda<Unit> implements Function0<Unit> {
	public final SceneView.TransitionController host;
	
	public SceneInvalidateAction(SceneView.TransitionController host) {
		super(0);
		this.host = host;
	}
	
	@Override
	public Unit invoke() {
		SceneView.TransitionController.completeBlurIn(host);
		return Unit.INSTANCE;
	}
}
